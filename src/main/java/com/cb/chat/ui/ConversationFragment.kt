/*
 * Its click handler finishes the hosting activity. When the fragment is detached, activity is null
 * and nothing happens.
 */
package com.cb.chat.ui

import android.view.View
import androidx.fragment.app.Fragment

/** The conversation list. */
class ConversationFragment : Fragment() {
    companion object {
        @JvmStatic
        fun onViewClick(fragment: ConversationFragment, v: View) {
            fragment.activity?.finish()
        }
    }
}
