/*
 * A click finishes the hosting activity, or does nothing when the fragment has no activity.
 */
package com.cb.chat.ui

import android.view.View
import androidx.fragment.app.Fragment

/** The friend list. */
class FriendFragment : Fragment() {
    companion object {
        @JvmStatic
        fun onFriendViewClick(fragment: FriendFragment, v: View) {
            fragment.activity?.finish()
        }
    }
}
