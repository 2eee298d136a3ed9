package com.applovin.exoplayer2.d

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.cb.videocall.activity.CallActivity

/**
 * Opens the in-call message box of holder [c] in activity [d] ([b] 5) and brings up the keyboard.
 */
class c0_2(@JvmField val b: Int, @JvmField val c: Any?, @JvmField val d: Any?) : Runnable {
    override fun run() {
        val binding = (c as CallActivity.CallingHolder).binding ?: return
        binding.llMessageBox.visibility = View.VISIBLE
        binding.etMessageInput.requestFocus()
        val imm = (d as CallActivity).getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(binding.etMessageInput, InputMethodManager.SHOW_IMPLICIT)
    }
}
