/*
 * start serializes the product and the payment list to JSON and puts them in the launch intent
 * with the source. onCreate parses them back with Gson and adds one text row per non-null payment
 * to the methods container. A tap on a row hands the source, payment and product to
 * ProductPayHelper and then finishes the page. The back icon gets a listener built with code 14,
 * and both static handlers finish the page.
 */
package com.cb.storeui.pay

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.listeners.ActivityClickListener
import com.cb.store.ProductPayHelper
import com.cb.storeui.R
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.net.httpworker.entity.Payment
import com.net.httpworker.entity.Product

/**
 * Lists the payment methods for one product; tapping one pays with it and closes the page.
 */
class PaymentActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_payment)
        val gson = Gson()
        // A missing extra gives null JSON, which Gson turns into a null product; the rows still
        // show, but a tap then only closes the page.
        val product = gson.fromJson(intent.getStringExtra(EXTRA_PRODUCT), Product::class.java)
        // The TypeToken keeps the element type, so Gson builds Payment objects; a null result
        // becomes an empty list and no rows are shown.
        val payments: List<Payment?> = gson.fromJson(
            intent.getStringExtra(EXTRA_PAYMENTS), object : TypeToken<List<Payment?>>() {}.type
        ) ?: emptyList()
        val source = intent.getStringExtra(EXTRA_SOURCE)
        findViewById<View>(R.id.iv_payment_back)?.setOnClickListener(ActivityClickListener(this, 14))
        // A null product or null fields show as empty strings in the product text.
        findViewById<TextView>(R.id.tv_payment_product)?.text =
            getString(R.string.payment_product, product?.name.orEmpty(), product?.goo_price.orEmpty())
        // The !! makes a layout without ll_payment_methods fail here with a NullPointerException.
        val methods = findViewById<LinearLayout>(R.id.ll_payment_methods)!!
        // Null entries are skipped, so a list holding one null and one payment shows a single row.
        payments.filterNotNull().forEach { payment ->
            val row = LayoutInflater.from(this).inflate(R.layout.item_payment_method, methods, false) as TextView
            row.text = payment.name
            row.setOnClickListener {
                if (product != null) {
                    ProductPayHelper.instance.pay(source, payment, product)
                }
                // Finishes whether or not a payment was started.
                finish()
            }
            methods.addView(row)
        }
    }

    companion object {
        private const val EXTRA_PRODUCT = "product"
        private const val EXTRA_PAYMENTS = "payments"
        private const val EXTRA_SOURCE = "source"

        /** [type] and [isVip] say which store opens the page; the page does not tell them apart. */
        @JvmStatic
        fun start(context: Context, product: Product, paymentList: List<Payment?>, type: Int, isVip: Boolean, source: String?) {
            val gson = Gson()
            val intent = Intent(context, PaymentActivity::class.java)
                .putExtra(EXTRA_PRODUCT, gson.toJson(product))
                .putExtra(EXTRA_PAYMENTS, gson.toJson(paymentList))
                .putExtra(EXTRA_SOURCE, source)
            context.startActivity(intent)
        }

        @JvmStatic
        fun onViewClick(activity: PaymentActivity, v: View) {
            activity.finish()
        }

        @JvmStatic
        fun onActionClick(activity: PaymentActivity, v: View) {
            activity.finish()
        }
    }
}
