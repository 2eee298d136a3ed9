/*
 * Binds each product to one item layout, showing its diamond count as text and its price string as
 * given.
 */
package com.cb.storeui.adapter

import android.content.Context
import android.widget.TextView
import com.cb.base.adapter.BaseRVAdapter
import com.cb.base.adapter.SuperViewHolder
import com.cb.storeui.R
import com.net.httpworker.entity.Product

/** The diamond products: how many diamonds and the price. */
class NormalDiamondsAdapter(context: Context?) : BaseRVAdapter<Product>(context) {

    override fun getLayoutId(position: Int): Int = R.layout.item_normal_diamonds

    override fun onBindItemView(holder: SuperViewHolder, position: Int) {
        val product = mList[position]
        holder.getView<TextView>(R.id.tv_diamonds).text = product.diamonds.toString()
        // goo_price is shown unformatted, and a null leaves the view empty.
        holder.getView<TextView>(R.id.tv_price).text = product.goo_price
    }
}
