/*
 * Passes the PixelCopy result code, along with the finished flag and host, to the static qa_2.a
 * handler.
 */
package ui.capture

import android.view.PixelCopy
import com.inmobi.media.qa_2
import kotlin.jvm.internal.Ref

class PixelCopyCallback(@JvmField val finished: Ref.BooleanRef, @JvmField val host: qa_2) : PixelCopy.OnPixelCopyFinishedListener {
    override fun onPixelCopyFinished(copyResult: Int) {
        qa_2.a(finished,host, copyResult)
    }
}
