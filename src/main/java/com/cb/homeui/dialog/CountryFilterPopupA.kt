/*
 * Keeps a country list set beforehand and, on each show call, inflates a fresh three-column grid
 * of it in a focusable drop-down under the anchor, with the given code marked selected. A tapped
 * item goes to the listener passed to that show call, and a null item is ignored. Only one popup
 * is held at a time: showing again or dismissing closes the previous one and clears the reference.
 */
package com.cb.homeui.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cb.homeui.R
import com.cb.homeui.adapter.CountryAdapter
import com.net.httpworker.entity.CountryBean

/**
 * A drop-down under the filter icon listing every country; picking one reports it.
 */
class CountryFilterPopupA {
    /**
     * Read only when a popup is shown.
     */
    private var data: List<CountryBean> = emptyList()
    private var popupWindow: PopupWindow? = null

    interface OnCountrySelectListener {
        fun onCountrySelected(country: CountryBean)
    }

    fun setData(data: List<CountryBean>) {
        this.data = data
    }

    /** Shows the countries under [anchor] with [countryCode] selected. */
    fun showLangagePopup(countryCode: String?, anchor: View, listener: OnCountrySelectListener) {
        val content = LayoutInflater.from(anchor.context).inflate(R.layout.popup_country_filter, null)
        val adapter = CountryAdapter(anchor.context)
        val recyclerView = content.findViewById<RecyclerView>(R.id.rv_country)!!
        recyclerView.layoutManager = GridLayoutManager(anchor.context, 3)
        recyclerView.adapter = adapter
        adapter.addAll(data)
        adapter.updateSelectIndex(countryCode)
        adapter.setOnItemClickListener { _: Int, item: CountryBean? ->
            item?.let { listener.onCountrySelected(it) }
        }
        // Closes any popup still open from an earlier call before the new one replaces it, so two
        // never stack.
        dismissDialog()
        popupWindow = PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
            .apply { showAsDropDown(anchor) }
    }

    fun dismissDialog() {
        popupWindow?.dismiss()
        popupWindow = null
    }
}
