/*
 * Runs a coin store screen: it lists diamond products in a two-column grid, shows the user's
 * balance and starts a purchase when a product is tapped. initData shows a loading dialog and asks
 * the presenter for payment methods, and onResume asks for the balance and the product list; the
 * presenter answers through the DiamondsView callbacks. A purchase either opens PaymentActivity or
 * pays at once through ProductPayHelper. Payment results then move from onPaySuccess to queryOrder
 * to queryOrderResult, and the shared LoadingHelper dialog is dismissed or replaced at each step.
 * Analytics events record entering, choosing, closing and leaving the store, and a sticky EventBus
 * event fills the recharge broadcast banner.
 */
package com.cb.storeui.coin

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import analytics.Analytics
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.cb.base.basics.BaseActivity
import com.cb.pay.Pay
import com.cb.pay.PayClient
import com.cb.store.DiamondsPresenter
import com.cb.store.ProductPayHelper
import com.cb.storeui.R
import com.cb.storeui.adapter.NormalDiamondsAdapter
import com.cb.storeui.databinding.ActivityDiamondsBinding
import com.cb.storeui.dialog.LeavePayDialog
import com.cb.storeui.dialog.PayResultDialog
import com.cb.storeui.pay.PaymentActivity
import com.gyf.immersionbar.ImmersionBar
import com.library.common.ext.hide
import com.library.common.ext.show
import com.net.httpworker.entity.BroadcastDataList
import com.net.httpworker.entity.Payment
import com.net.httpworker.entity.Product
import com.net.httpworker.entity.getPayEventValue
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import payment.PayResultListener
import sa.ServiceUtils
import store.DiamondsView
import unnamed.LoadingHelper
import user.UserSession
import app.media.picker.ApiUrls
import app.media.picker.ToastHelper
import w3.WebNavigator

@Route(path = "/store/diamonds/activity")
class DiamondsActivity : BaseActivity<DiamondsPresenter, DiamondsView>(), PayResultListener, ProductPayHelper.PayCallback,
    DiamondsView {

    /**
     * Stays null until initViewBinding runs, so every view access below uses safe calls.
     */
    private var viewBinding: ActivityDiamondsBinding? = null
    private var diamondsAdapter: NormalDiamondsAdapter? = null
    /**
     * Stays null until onPaymentList receives a non-empty list, and product taps are ignored until
     * then.
     */
    private var newPaymentList: ArrayList<Payment>? = null

    /**
     * ARouter.inject fills this from the launch extras in initView, with an empty default. It is
     * passed unchanged to PaymentActivity or ProductPayHelper.pay.
     */
    @JvmField
    @Autowired
    var source: String = ""

    override fun createPresenter(): DiamondsPresenter? {
        return initPresenter(DiamondsPresenter::class.java)
    }

    override fun getLayoutResId(): Int = R.layout.activity_diamonds

    override fun setImmersionStatusBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(ServiceUtils.isDarkFont())
            .keyboardEnable(true)
            .init()
    }

    override fun initViewBinding(view: View?) {
        super.initViewBinding(view)
        viewBinding = view?.let { ActivityDiamondsBinding.bind(it) }
    }

    /**
     * The loading dialog shown here is dismissed by updateDiamondList when the product list
     * arrives, not by the payment-list reply. The callback registered here is cleared in
     * onDestroy.
     */
    override fun initData() {
        LoadingHelper.show(this)
        presenter?.getPayment()
        ProductPayHelper.instance.callback = this
    }

    override fun initView(savedInstanceState: Bundle?) {
        isNeedEventBus = true
        // Injection runs before any click handler can read source.
        ARouter.getInstance().inject(this)
        // 追踪页面事件
        trackPayEvent("page_store", null)
        // 设置 RecyclerView
        viewBinding?.recyclerView?.layoutManager = GridLayoutManager(this, 2).apply {
            // The grid has two spans and every item takes one, so each row holds two products.
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int = 1
            }
        }
        diamondsAdapter = NormalDiamondsAdapter(this)
        viewBinding?.recyclerView?.adapter = diamondsAdapter
        viewBinding?.recyclerView?.isNestedScrollingEnabled = false

        viewBinding?.btnBack?.setOnClickListener { view ->
            onBackPressed()
        }

        // For user type 4 the banner starts hidden, and goToPaymentActivity also skips the method
        // chooser for this type.
        if (UserSession.getInstance().getUserType() == 4) {
            viewBinding?.broadcastView?.hide()
        }

        // Taps before the payment list has loaded do nothing: no event is logged and no navigation
        // happens.
        diamondsAdapter?.setOnItemClickListener { _, product ->
            val paymentList = newPaymentList ?: return@setOnItemClickListener
            // Track the event when a product is clicked
            trackPayEvent("page_store_continue", product)
            goToPaymentActivity(product, paymentList, source)
        }

        viewBinding?.btnOrderRecord?.setOnClickListener { view ->
            WebNavigator.openUrl(ApiUrls.ordersUrl(), false)
        }
    }

    private fun goToPaymentActivity(
        product: Product,
        paymentList: ArrayList<Payment>,
        source: String
    ) {
        // The chooser opens only when the user type is not 4 and more than one method exists. For
        // example, a list of three opens PaymentActivity, but one method, or user type 4, pays
        // directly with the first entry. Index 0 exists because onPaymentList only stores a
        // non-empty list.
        if (UserSession.getInstance().getUserType() != 4 && paymentList.size != 1) {
            PaymentActivity.start(this, product, paymentList, 1, false, source)
        } else {
            ProductPayHelper.instance
                .pay(source, paymentList[0], product)
        }
    }

    override fun onCoinWillnessProduct(product: Product?) {
        // Handle coin willingness product if needed
    }

    override fun onMyBalance(balance: Int) {
        viewBinding?.tvDiamondsNum?.text = balance.toString()
    }

    override fun onDiamondsList(products: List<Product>?) {
        updateDiamondList(products)
    }

    /**
     * The loading dialog is always dismissed first, even for a null or empty reply. An empty reply
     * leaves the grid's current products in place instead of clearing them.
     */
    private fun updateDiamondList(products: List<Product>?) {
        try {
            // The message is reset and the stored dialog reference is nulled, so the next
            // LoadingHelper.show starts clean. dismissAllowingStateLoss avoids a failure when the
            // state has already been saved. The same block is repeated in the payment callbacks
            // below.
            LoadingHelper.message = ""
            val dialog = LoadingHelper.dialog
            if (dialog != null) {
                dialog.dismissAllowingStateLoss()
                LoadingHelper.dialog = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (products.isNullOrEmpty()) {
            return
        }
        diamondsAdapter?.apply {
            this.clear()
            this.addAll(products)
        }
    }

    override fun onNewUserPackage(product: Product?) {
        // Handle new user package if needed
    }

    override fun onFirstChargePackage(product: Product?) {
        // Handle first charge package if needed
    }

    private fun rotate3DAnim(view: View?) {
        val animator = ValueAnimator.ofFloat(0.0f, -5.0f)
        animator.addUpdateListener {
            view?.rotationY = it.animatedValue as Float
        }
        val scaleAnimator = ValueAnimator.ofFloat(1.0f, 0.9f)
        scaleAnimator.addUpdateListener {
            view?.scaleX = it.animatedValue as Float
            view?.scaleY = it.animatedValue as Float
        }
        animator.duration = 300L
        animator.repeatCount = 5
        animator.repeatMode = ValueAnimator.REVERSE
        animator.startDelay = 1000L
        scaleAnimator.duration = 300L
        scaleAnimator.repeatCount = 5
        scaleAnimator.repeatMode = ValueAnimator.REVERSE
        scaleAnimator.startDelay = 1000L
        animator.start()
        scaleAnimator.start()
    }

    /**
     * Each event starts from getPayEventValue with fixed order_source and pop_type values. The
     * item name and price are added only when a product is given, so the page events carry no item
     * fields.
     */
    private fun trackPayEvent(eventName: String, product: Product?) {
        val payEvent = getPayEventValue()
        payEvent.order_source = "store"
        payEvent.pop_type = "coins"
        product?.let { p ->
            payEvent.item_name = p.name
            payEvent.item_money_amount = p.goo_price
        }
        Analytics.logEvent(eventName, payEvent.toMap())
    }

    /**
     * After the loading dialog is dismissed, extra is formatted into the cancel toast text.
     */
    override fun onPayCancel(payMethod: Int, orderNo: String?, extra: String?) {
        try {
            LoadingHelper.message = ""
            val dialog = LoadingHelper.dialog
            if (dialog != null) {
                dialog.dismissAllowingStateLoss()
                LoadingHelper.dialog = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        ToastHelper.getInstance().show(0, getString(R.string.str_on_pay_cancel, extra))
    }

    override fun onPayFail(payMethod: Int, orderNo: String?, extra: String?) {
        try {
            LoadingHelper.message = ""
            val dialog = LoadingHelper.dialog
            if (dialog != null) {
                dialog.dismissAllowingStateLoss()
                LoadingHelper.dialog = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        ToastHelper.getInstance().show(0, getString(R.string.str_on_pay_fail, extra))
    }

    /**
     * The current loading dialog is swapped for one showing the payment_now_tip message while the
     * order is queried. The query requires non-null orderNo and extra, because !! throws
     * otherwise.
     */
    override fun onPaySuccess(payMethod: Int, orderNo: String?, extra: String?) {
        LoadingHelper.hide()
        LoadingHelper.setMessage(R.string.payment_now_tip)
        LoadingHelper.show(this)
        ProductPayHelper.instance.queryOrder(payMethod, 1, orderNo!!, extra!!)
    }

    /**
     * Only the loading dialog is dismissed here, with no toast or dialog.
     */
    override fun generatePayFailure() {
        try {
            LoadingHelper.message = ""
            val dialog = LoadingHelper.dialog
            if (dialog != null) {
                dialog.dismissAllowingStateLoss()
                LoadingHelper.dialog = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The success flag is mapped to 1 or 0 for PayResultDialog, and orderId must be non-null.
     */
    override fun queryOrderResult(successful: Boolean, orderId: String?) {
        try {
            LoadingHelper.message = ""
            val dialog = LoadingHelper.dialog
            if (dialog != null) {
                dialog.dismissAllowingStateLoss()
                LoadingHelper.dialog = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val dialog = PayResultDialog()
        dialog.showResultDialog(this, if (successful) 1 else 0, orderId!!)
    }

    override fun launchPayPayment(pay: Pay) {
        try {
            LoadingHelper.message = ""
            val dialog = LoadingHelper.dialog
            if (dialog != null) {
                dialog.dismissAllowingStateLoss()
                LoadingHelper.dialog = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // This activity is passed as the PayResultListener, so the payment outcome comes back to
        // onPayCancel, onPayFail or onPaySuccess.
        PayClient.instance.startPay(this, pay, this)
    }

    /**
     * A null or empty reply keeps any earlier list. Otherwise the list is replaced by a new copy
     * of the payments.
     */
    override fun onPaymentList(payments: List<Payment>?) {
        if (payments.isNullOrEmpty()) return
        newPaymentList = ArrayList()
        payments.forEach { payment ->
            newPaymentList?.add(payment)
        }
    }

    /**
     * super is not called, so Back (and btnBack, which routes here) never closes the screen
     * directly. The activity finishes only from the leave dialog's cancel action, and every
     * attempt logs page_store_close.
     */
    override fun onBackPressed() {
        trackPayEvent("page_store_close", null)
        val dialog = LeavePayDialog()
        dialog.onCancelClickAction = {
            supportFinishAfterTransition()
        }
        dialog.showDialog(this, null)
    }

    override fun finish() {
        super.finish()
    }

    /**
     * Clearing the callback means ProductPayHelper no longer holds this activity after it is
     * destroyed. The stay duration comes from getPageExistTime.
     */
    override fun onDestroy() {
        super.onDestroy()
        presenter?.reportCallLocation()
        ProductPayHelper.instance.callback = null

        // 埋点事件 - 统计 Diamonds 页面滞留时间
        val properties = linkedMapOf<String, Any>(
            "stay_duration" to getPageExistTime()
        )
        Analytics.logEvent("left_coin_store_page", properties)
    }

    /**
     * Balance and products are requested again on every resume, so they update when the user
     * returns from PaymentActivity or the orders page.
     */
    override fun onResume() {
        super.onResume()
        presenter?.apply {
            getDiamondsNum(this@DiamondsActivity)
            getDiamondsList()
        }
    }

    // 监听充值播报
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onReceiveBroadcastEvent(event: BroadcastDataList?) {
        // Because the subscription is sticky, the most recent posted event is delivered even if it
        // was posted before this screen subscribed. Only entries of type "recharge" are shown, and
        // an empty result leaves the banner unchanged.
        event ?: return
        val list = event.getListByType("recharge")
        if (list.isEmpty()) return
        viewBinding?.broadcastView?.show()
        viewBinding?.broadcastView?.setOnClickListener {
            // 在点击播报时追踪事件
            val params = linkedMapOf<String, Any>(
                "source_page" to "coin_store_page"
            )
            Analytics.logEvent("click_broadcast", params)
        }
        // The completion lambda is empty, so nothing runs when the broadcast display finishes.
        viewBinding?.broadcastView?.showBroadcast(
            false,
            R.color.color_diamond_broadcast_end_text,
            list
        ) { }
    }
}
