package com.cb.discover

import android.view.View
import androidx.fragment.app.Fragment
import com.net.httpworker.entity.ad.MyAdInfo
import w3.WebNavigator

/** The discover tab. */
class DiscoverFragment : Fragment() {
    companion object {
        /** An ad was clicked: its page opens. */
        @JvmStatic
        fun onAdClick(ad: MyAdInfo, fragment: DiscoverFragment, v: View) {
            ad.url?.let { WebNavigator.openUrl(it) }
        }
    }
}
