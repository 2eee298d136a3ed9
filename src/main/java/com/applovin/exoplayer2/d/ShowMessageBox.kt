package com.applovin.exoplayer2.d

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.cb.videocall.activity.CallActivity

/**
 * Opens the in-call message box of [holder] in [activity] ([kind] 5) and brings up the keyboard.
 */
class ShowMessageBox(@JvmField val kind: Int, @JvmField val holder: Any?, @JvmField val activity: Any?) : Runnable {
    override fun run() {
        val binding = (holder as CallActivity.CallingHolder).binding ?: return
        binding.llMessageBox.visibility = View.VISIBLE
        binding.etMessageInput.requestFocus()
        val imm = (activity as CallActivity).getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(binding.etMessageInput, InputMethodManager.SHOW_IMPLICIT)
    }
}
