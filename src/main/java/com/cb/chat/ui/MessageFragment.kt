/*
 * Its click handler finishes the host activity, if the fragment is still attached to one.
 */
package com.cb.chat.ui

import android.view.View
import androidx.fragment.app.Fragment

/** The message tab. */
class MessageFragment : Fragment() {
    companion object {
        @JvmStatic
        fun onViewClick(fragment: MessageFragment, v: View) {
            fragment.activity?.finish()
        }
    }
}
