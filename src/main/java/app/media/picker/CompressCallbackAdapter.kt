/*
 * Turns compression results into the picker's key-value callback: the original source is paired
 * with the compressed file's absolute path, or with null when compression failed or left no file.
 * The three log lines per result only trace the paths.
 */
package app.media.picker

import android.util.Log
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import java.io.File
import top.zibin.luban.CompressCallback

/**
 * 图片压缩结果回调
 */
class CompressCallbackAdapter(val listener: OnKeyValueResultCallbackListener?) :
    CompressCallback {
    /**
     * Nothing needs to happen before compression, so the start event is ignored.
     */
    override fun onStart() {}
    override fun onCompressed(compressFile: File, source: String?) {
        Log.i("sendImageOrVideo", "compressListener source:$source")
        Log.i("sendImageOrVideo", "compressListener File:" + compressFile.path)
        Log.i("sendImageOrVideo", "compressListener File:" + compressFile.absolutePath)
        // A reported file that does not exist on disk is treated like a failure and reported with
        // a null path.
        if (!compressFile.exists()) {
            listener?.onCallback(source, null)
        } else {
            listener?.onCallback(source, compressFile.absolutePath)
        }
    }

    override fun onCompressError(source: String, e: Throwable) {
        Log.i("sendImageOrVideo", "onError source:$source")
        Log.i("sendImageOrVideo", "onError e:" + e.message)
        listener?.onCallback(source, null)
    }

}
