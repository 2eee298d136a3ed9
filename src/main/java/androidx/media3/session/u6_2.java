/*
 * Stateless adapter implementing three unrelated callbacks. As a Consumer it moves the player to
 * the previous media item, and as a Function it turns a MediaItem into a Bundle that includes its
 * local configuration. As a task it forwards the player, controller and item list to
 * MediaSessionStub.O.
 */
package androidx.media3.session;

import androidx.media3.common.MediaItem;
import androidx.media3.common.util.Consumer;

import com.google.common.base.Function;

import java.util.List;

public final class u6_2 implements Consumer, MediaSessionStub.MediaItemPlayerTask, Function {
    @Override // androidx.media3.common.util.Consumer
    public void accept(Object player) {
        ((PlayerWrapper) player).seekToPreviousMediaItem();
    }

    @Override // com.google.common.base.Function
    public Object apply(Object item) {
        return ((MediaItem) item).toBundleIncludeLocalConfiguration();
    }

    @Override // androidx.media3.session.MediaSessionStub.MediaItemPlayerTask
    public void run(PlayerWrapper playerWrapper, MediaSession.ControllerInfo controllerInfo, List list) {
        MediaSessionStub.O(playerWrapper, controllerInfo, list);
    }
}
