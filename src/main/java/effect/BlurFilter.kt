package effect

import android.opengl.GLSurfaceView
import com.shuyu.gsyvideoplayer.render.view.GSYVideoGLView

/**
 * A video effect that blurs each frame: every pixel is the average of a 9 x 9 grid around it.
 */
class BlurFilter : GSYVideoGLView.ShaderInterface {
    override fun getShader(view: GLSurfaceView): String {
        val step = 4.0f / maxOf(1, minOf(view.width, view.height))
        return """
            #extension GL_OES_EGL_image_external : require
            precision mediump float;
            varying vec2 vTextureCoord;
            uniform samplerExternalOES sTexture;
            void main() {
                vec4 sum = vec4(0.0);
                for (int x = -4; x <= 4; x++) {
                    for (int y = -4; y <= 4; y++) {
                        sum += texture2D(sTexture, vTextureCoord + vec2(float(x), float(y)) * $step);
                    }
                }
                gl_FragColor = sum / 81.0;
            }
        """.trimIndent()
    }
}
