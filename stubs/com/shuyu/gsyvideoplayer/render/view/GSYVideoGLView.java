// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer, not served by any registry): holds the
// interface of a GL effect filter (a fragment shader) that a player applies to its picture.
package com.shuyu.gsyvideoplayer.render.view;

import android.opengl.GLSurfaceView;

public final class GSYVideoGLView {
    private GSYVideoGLView() {
    }

    public interface ShaderInterface {
        String getShader(GLSurfaceView view);
    }
}
