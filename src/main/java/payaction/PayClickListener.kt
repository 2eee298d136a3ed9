package payaction

import android.view.View
import com.cb.router.provider.StoreServiceProvider

/**
 * Kind 3: the pay button of the in-call free-time banner offers VIP.
 */
class PayClickListener(private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        StoreServiceProvider.showVipChargeDialog(v.context, kind, null)
    }
}
