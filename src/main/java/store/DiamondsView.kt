/*
 * Receives the diamond store's data piece by piece: the balance, the product list, the
 * single-offer products and the payment methods. Every argument but the balance may be null.
 */
package store

import com.net.httpworker.entity.Payment
import com.net.httpworker.entity.Product

/** What DiamondsPresenter shows in the diamond store. */
interface DiamondsView {
    fun onCoinWillnessProduct(product: Product?)

    fun onMyBalance(balance: Int)

    fun onDiamondsList(products: List<Product>?)

    fun onNewUserPackage(product: Product?)

    fun onFirstChargePackage(product: Product?)

    fun onPaymentList(payments: List<Payment>?)
}
