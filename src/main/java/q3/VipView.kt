package q3

import com.net.httpworker.entity.Payment
import com.net.httpworker.entity.Product

/** What VipPresenter shows in the VIP store. */
interface VipView {
    fun onVipProductList(products: MutableList<Product?>?)

    fun onPaymentList(payments: MutableList<Payment?>?)
}
