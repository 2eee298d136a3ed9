package ma

import android.os.Handler
import android.os.Looper

/**
 * A main-thread Handler that passes its messages to [callback].
 */
class MessageHandler(callback: Handler.Callback) : Handler(Looper.getMainLooper(), callback)
