package com.cb.videocall.activity

import android.text.Editable
import android.text.TextWatcher

/**
 * Enables the send button of holder's message box only while there is text to send.
 */
class InputTextWatcher(private val holder: CallActivity.CallingHolder) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        holder.binding?.ivMessageSend?.isEnabled = !s.isNullOrBlank()
    }
}
