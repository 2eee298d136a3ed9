// Stand-in for media3-session's MediaUtils: helpers the session's player tasks call.
package androidx.media3.session;

import androidx.media3.common.C;

public final class MediaUtils {
    private MediaUtils() {}

    /** Without a start index the player starts from its default position. */
    public static void setMediaItemsWithStartIndexAndPosition(PlayerWrapper player, MediaSession.MediaItemsWithStartPosition items) {
        if (items.startIndex == C.INDEX_UNSET) {
            player.setMediaItems(items.mediaItems, true);
        } else {
            player.setMediaItems(items.mediaItems, items.startIndex, items.startPositionMs);
        }
    }
}
