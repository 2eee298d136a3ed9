/*
 * Shows the VIP products in a list with one of them selected, drawing its name and price in the
 * accent color and the others in the main text color. A tap records the tapped index and rebinds
 * every row, then lets the base class handle the click.
 */
package com.cb.storeui.adapter

import android.content.Context
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.cb.base.adapter.BaseRVAdapter
import com.cb.base.adapter.SuperViewHolder
import com.cb.storeui.R
import com.net.httpworker.entity.Product

/** The VIP products, one of them selected (the first until another is tapped). */
class NormalVipAdapter(context: Context?) : BaseRVAdapter<Product>(context) {
    /**
     * Starts at 0, so the first product counts as selected before any tap.
     */
    private var selectIndex = 0

    /**
     * getOrNull returns null for an empty list or an index past the end, e.g. index 0 of an empty
     * list.
     */
    val selectProduct: Product?
        get() = mList.getOrNull(selectIndex)

    override fun getLayoutId(position: Int): Int = R.layout.item_normal_vip

    override fun onBindItemView(holder: SuperViewHolder, position: Int) {
        val product = mList[position]
        val color = ContextCompat.getColor(mContext, if (position == selectIndex) R.color.color_accent else R.color.color_text_main)
        holder.getView<TextView>(R.id.tv_vip_name).apply {
            text = product.name
            setTextColor(color)
        }
        holder.getView<TextView>(R.id.tv_vip_price).apply {
            text = product.goo_price
            setTextColor(color)
        }
    }

    override fun onItemViewClick(position: Int, bean: Product?) {
        selectIndex = position
        // Every row is rebound because both the old and the new selected row change color.
        notifyDataSetChanged()
        super.onItemViewClick(position, bean)
    }
}
