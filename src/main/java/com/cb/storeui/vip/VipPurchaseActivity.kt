/*
 * Shows VIP products in a three-column grid and runs their purchase through ProductPayHelper and
 * PayClient. initData opens a loading dialog and asks the presenter for products and payment
 * methods. onVipProductList fills the adapter and closes the dialog, and onPaymentList keeps the
 * methods. Continue either pays at once or opens PaymentActivity. A successful payment starts an
 * order query under a new loading dialog, and queryOrderResult then shows PayResultDialog. The
 * activity is ProductPayHelper's callback from initData until finish, and every failure path
 * closes the shared LoadingHelper dialog.
 */
package com.cb.storeui.vip

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.service.AutowiredService
import com.alibaba.android.arouter.launcher.ARouter
import com.cb.base.basics.BaseActivity
import com.cb.pay.Pay
import com.cb.pay.PayClient
import com.cb.store.ProductPayHelper
import com.cb.store.VipPresenter
import com.cb.storeui.R
import com.cb.storeui.adapter.NormalVipAdapter
import com.cb.storeui.databinding.ActivityVipPurchageBinding
import com.cb.storeui.dialog.LeavePayDialog
import com.cb.storeui.dialog.PayResultDialog
import com.cb.storeui.pay.PaymentActivity
import com.gyf.immersionbar.ImmersionBar
import com.net.httpworker.entity.getPayEventValue
import com.net.httpworker.entity.Payment
import com.net.httpworker.entity.Product
import app.media.picker.ApiUrls
import app.media.picker.ToastHelper
import user.UserSession
import sa.ServiceUtils
import analytics.Analytics
import q3.VipView
import payment.PayResultListener
import unnamed.LoadingHelper
import w3.WebNavigator

@Route(path = "/store/vip/activity")
class VipPurchaseActivity : BaseActivity<VipPresenter, PayResultListener?>(), PayResultListener, VipView,
    ProductPayHelper.PayCallback {
    /**
     * Stays null until onPaymentList delivers a non-empty list, and onContinueClick does nothing
     * while it is null or empty, so a tap before the methods load has no effect.
     */
    private var paymentList: ArrayList<Payment?>? = null
    private var mAdapter: NormalVipAdapter? = null

    /**
     * Filled by ARouter autowiring in initView from the route's extras, then passed unchanged to
     * the pay helper or PaymentActivity.
     */
    @Autowired
    @JvmField
    var source: String? = null
    /**
     * Set in initViewBinding; while it is null, the safe calls in initView leave the back, record
     * and pay buttons without listeners.
     */
    var viewBinding: ActivityVipPurchageBinding? = null

    /**
     * 跳转支付页面
     */
    private fun goToPaymentActivity(
        product: Product, paymentList: ArrayList<Payment?>, source: String?,
    ) {
        // Level 4 users, or a list with exactly one method, skip the choice screen and pay with
        // the first entry; for example, a level 2 user with two methods gets PaymentActivity.
        if (UserSession.getInstance().vipLevel == 4 || paymentList.size == 1) {
            ProductPayHelper.instance.pay(source, paymentList[0]!!, product)
        } else {
            PaymentActivity.start(this, product, paymentList, 1, true, source)
        }
    }

    /**
     * 埋点
     */
    private fun trackPayEvent(eventName: String) {
        // The item fields are set only when the adapter has a selected product, so the page_store
        // event logged from initView carries no item.
        val payEvent = getPayEventValue()
        payEvent.order_source = "store"
        payEvent.pop_type = "VIP"
        val selectProduct = mAdapter?.selectProduct
        selectProduct?.let {
            payEvent.item_name = it.name
            payEvent.item_money_amount = it.goo_price
        }
        Analytics.logEvent(eventName, payEvent.toMap())
    }

    override fun createPresenter(): VipPresenter? {
        return initPresenter(VipPresenter::class.java)
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_vip_purchage
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The status bar and autowiring are set up before anything reads source.
        ImmersionBar.with(
            this
        ).statusBarDarkFont(ServiceUtils.isDarkFont()).init()
        (ARouter.getInstance().build("/arouter/service/autowired").navigation() as AutowiredService?)
            ?.autowire(this)
        trackPayEvent("page_store")
        mAdapter = NormalVipAdapter(this)
        viewBinding?.vipRecycler?.layoutManager = GridLayoutManager(this, 3)
        viewBinding?.vipRecycler?.adapter = mAdapter
        viewBinding?.let {
            it.ivBack.setOnClickListener { view -> onBackClick(this, view) }
        }
        viewBinding?.let {
            it.ivRecord.setOnClickListener {
                WebNavigator.openUrl(ApiUrls.ordersUrl(), false)
            }
        }
        viewBinding?.let {
            it.tvPay.setOnClickListener { view -> onContinueClick(view) }
        }
    }

    /**
     * Left empty, because initView already configures the status bar through ImmersionBar.
     */
    override fun setImmersionStatusBar() {}
    override fun initViewBinding(view: View?) {
        super.initViewBinding(view)
        // Binds to the root view passed in by the base class; a null view leaves viewBinding null.
        viewBinding = view?.let { ActivityVipPurchageBinding.bind(it) }
    }

    override fun onVipProductList(products: MutableList<Product?>?) {
        mAdapter?.addAll(products)
        try {
            // Clears the message and drops the static dialog reference, so the next
            // LoadingHelper.show starts fresh; the dismissal uses the variant that allows state
            // loss.
            LoadingHelper.message = ""
            LoadingHelper.dialog?.let {
                it.dismissAllowingStateLoss()
                LoadingHelper.dialog = null
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    override fun onPaymentList(payments: MutableList<Payment?>?) {
        // A null or empty response keeps any list received earlier.
        if (payments != null && payments.isNotEmpty()) {
            paymentList = ArrayList(payments)
        }
    }

    override fun initData() {
        LoadingHelper.show(this)
        presenter?.getVipProductListForStore()
        presenter?.getPayment()
        // Registers for launchPayPayment, queryOrderResult and generatePayFailure; finish clears
        // it again.
        ProductPayHelper.instance.callback = this
    }

    private fun onContinueClick(view: View) {
        if (paymentList == null || paymentList!!.isEmpty()) {
            return
        }
        trackPayEvent("page_store_continue")
        // Without a selected product, the continue event is still logged, but nothing else
        // happens.
        mAdapter?.selectProduct?.let {
            goToPaymentActivity(it, paymentList!!, source)
        }
    }

    /**
     * Closes the loading dialog and hands the pay data to PayClient, with this activity as
     * listener, so onPaySuccess, onPayFail or onPayCancel come back here.
     */
    override fun launchPayPayment(pay: Pay) {
        try {
            LoadingHelper.message = ""
            LoadingHelper.dialog?.let {
                it.dismissAllowingStateLoss()
                LoadingHelper.dialog = null
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        PayClient.instance.startPay(
            this,
            pay,
            this
        )
    }

    override fun queryOrderResult(successful: Boolean, orderId: String?) {
        // 打开一个弹框，提示用户支付结果
        try {
            LoadingHelper.message = ""
            LoadingHelper.dialog?.let {
                it.dismissAllowingStateLoss()
                LoadingHelper.dialog = null
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        val payResultDialog = PayResultDialog()
        // A result code of 1 means success and 0 means failure.
        payResultDialog.showResultDialog(this, if (successful) 1 else 0, orderId!!)
    }

    override fun onPaySuccess(payMethod: Int, orderNo: String?, extra: String?) {
        // Replaces the loading dialog with one showing the payment-in-progress message while the
        // order is queried; queryOrderResult closes it again.
        LoadingHelper.hide()
        LoadingHelper.setMessage(R.string.payment_now_tip)
        LoadingHelper.show(this)
        ProductPayHelper.instance.queryOrder(
            payMethod,
            1,
            orderNo!!,
            extra!!
        )
    }

    override fun onPayFail(payMethod: Int, orderNo: String?, extra: String?) {
        try {
            LoadingHelper.message = ""
            LoadingHelper.dialog?.let {
                it.dismissAllowingStateLoss()
                LoadingHelper.dialog = null
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        // Puts extra into the failure message.
        ToastHelper.getInstance()
            .show(0, getString(R.string.str_on_pay_fail, extra))
    }

    override fun onPayCancel(payMethod: Int, orderNo: String?, extra: String?) {
        try {
            LoadingHelper.message = ""
            LoadingHelper.dialog?.let {
                it.dismissAllowingStateLoss()
                LoadingHelper.dialog = null
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        ToastHelper.getInstance()
            .show(0, getString(R.string.str_on_pay_cancel, extra))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Logs how long the page stayed open, using the base class's pageExistTime.
        presenter?.reportCallLocation()
        val params: MutableMap<String, Any> = LinkedHashMap()
        params["stay_duration"] = pageExistTime
        Analytics.logEvent("left_vip_store_page", params)
    }

    override fun finish() {
        // Cleared in finish, which runs before onDestroy, so helper results that arrive after
        // leaving no longer reach this activity.
        ProductPayHelper.instance.callback = null
        super.finish()
    }

    override fun generatePayFailure() {
        try {
            LoadingHelper.message = ""
            LoadingHelper.dialog?.let {
                it.dismissAllowingStateLoss()
                LoadingHelper.dialog = null
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards every activity result to PayClient through both methods, for pay flows that
        // return through onActivityResult.
        PayClient.instance.onResult(requestCode, data)
        PayClient.instance.onResultData(requestCode, data)
    }


    /**
     * Back does not finish the activity: it logs a close event and shows LeavePayDialog, and only
     * that dialog's cancel action finishes the activity with its transition.
     */
    override fun onBackPressed() {
        trackPayEvent("page_store_close")
        LeavePayDialog().apply {
            onCancelClickAction = { supportFinishAfterTransition() }
        }.showDialog(this, null)
    }

    companion object {
        /**
         * Static hook for the back icon, which leads to the same leave dialog as the system back
         * key.
         */
        @JvmStatic
        fun onBackClick(activity: VipPurchaseActivity, v: View) {
            activity.onBackPressed()
        }
    }
}
