package billing;

import android.media.MediaPlayer;

import java.util.TreeMap;

import reflect.InstanceFactory;

public final class MediaPlayerUtil implements InstanceFactory {
    public static MediaPlayer player;
    public static final int[] DEFAULT_FLAGS = {1, 1, 0, 1};

    public static boolean equalsNullSafe(Object object1, Object object2) {
        return (object1 == object2) || (object1 != null && object1.equals(object2));
    }

    public static void stopPlayer() {
        try {
            // A player is stopped if playing, then released; if stop or release throws, the
            // error is dropped and player stays set.
            if (player != null) {
                if (player.isPlaying()) {
                    player.stop();
                }
                player.release();
                player = null;
            }
        } catch (Exception exc) {
        }
    }

    @Override
    public final Object construct() {
        return new TreeMap();
    }
}
