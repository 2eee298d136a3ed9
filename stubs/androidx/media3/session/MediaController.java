// Stand-in for media3-session's MediaController: only its Listener is used, told about the
// session's extras.
package androidx.media3.session;

import android.os.Bundle;

public class MediaController {

    public interface Listener {
        default void onExtrasChanged(MediaController controller, Bundle extras) {}
    }
}
