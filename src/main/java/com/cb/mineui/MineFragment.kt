/*
 * A fragment whose static click handlers each take the fragment and the clicked view. All four
 * close the host activity, and they do nothing when the fragment has no activity.
 */
package com.cb.mineui

import android.view.View
import androidx.fragment.app.Fragment

class MineFragment : Fragment() {
    companion object {
        @JvmStatic
        fun onViewClick(fragment: MineFragment, v: View) {
            fragment.activity?.finish()
        }

        @JvmStatic
        fun onActionClick(fragment: MineFragment, v: View) {
            fragment.activity?.finish()
        }

        @JvmStatic
        fun onPrimaryClick(fragment: MineFragment, v: View) {
            fragment.activity?.finish()
        }

        @JvmStatic
        fun onSecondaryClick(fragment: MineFragment, v: View) {
            fragment.activity?.finish()
        }
    }
}
