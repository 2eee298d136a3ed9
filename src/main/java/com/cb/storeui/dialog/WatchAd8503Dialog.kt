package com.cb.storeui.dialog

import androidx.fragment.app.DialogFragment
import com.cb.advert.AdvertFactory

class WatchAd8503Dialog : DialogFragment() {
    /** Hears the coins ad the dialog offers; its placement is stamped before the ad shows. */
    open class WatchAdListener : AdvertFactory.AdEventListener()
}
