// Stand-in for media3-exoplayer's SphericalGLSurfaceView: a GL view that renders 360 video into a
// surface of its own.
package androidx.media3.exoplayer.video.spherical;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.opengl.GLSurfaceView;
import android.view.Surface;

public final class SphericalGLSurfaceView extends GLSurfaceView {
    SurfaceTexture surfaceTexture;
    Surface surface;

    public SphericalGLSurfaceView(Context context) {
        super(context);
    }

    /** Releases the view's video surface and its texture, once the view is detached. */
    public static void a(SphericalGLSurfaceView view) {
        if (view.surface != null) {
            view.surface.release();
            view.surface = null;
        }
        if (view.surfaceTexture != null) {
            view.surfaceTexture.release();
            view.surfaceTexture = null;
        }
    }
}
