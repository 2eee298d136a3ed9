/*
 * A country list adapter that highlights the item whose code equals selectCode. The selection
 * changes on a tap, through selectUserCountry, or through a direct call to updateSelectIndex.
 * Every change rebinds all rows, which clears the old highlight.
 */
package com.cb.homeui.adapter

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.cb.base.adapter.BaseRVAdapter
import com.cb.base.adapter.SuperViewHolder
import com.cb.homeui.R
import com.net.httpworker.entity.CountryBean
import imageloader.ImageLoader
import user.UserSession

/**
 * The country chips of the feed; the selected one is highlighted.
 */
class CountryAdapter(context: Context?) : BaseRVAdapter<CountryBean>(context) {
    private var selectCode: String? = null

    override fun getLayoutId(position: Int): Int = R.layout.item_country

    override fun onBindItemView(holder: SuperViewHolder, position: Int) {
        val bean = mList[position]
        val nameTv = holder.getView<TextView>(R.id.tv_country_name)
        nameTv.text = bean.name
        // Colours are chosen by comparing codes, so items that share a code are highlighted
        // together.
        val color = if (bean.code == selectCode) R.color.color_accent else R.color.color_text_sub
        nameTv.setTextColor(ContextCompat.getColor(mContext, color))
        ImageLoader.loadImage(mContext, bean.icon, holder.getView<ImageView>(R.id.iv_country_icon), R.drawable.shape_placeholder)
    }

    override fun onItemViewClick(position: Int, bean: CountryBean?) {
        // The selection is updated before the base click handling runs.
        updateSelectIndex(bean?.code)
        super.onItemViewClick(position, bean)
    }

    /** Selects the country stored as the user's, or the first one when it is not listed. */
    fun selectUserCountry() {
        // Defaults to an empty string when no country has been saved.
        val userCode = UserSession.getInstance().prefs.getString("user_country_code", "")
        // On an empty list this selects null.
        updateSelectIndex(if (mList.any { it.code == userCode }) userCode else mList.firstOrNull()?.code)
    }

    fun updateSelectIndex(code: String?) {
        selectCode = code
        // The whole list is rebound because the previously highlighted position is not tracked.
        notifyDataSetChanged()
    }
}
