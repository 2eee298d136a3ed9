/*
 * A list adapter that binds each anchor into item_feed_review_data through its view binding. Each
 * image is loaded with a placeholder drawable.
 */
package com.cb.homeui.adapter

import android.content.Context
import com.cb.base.adapter.BaseRVAdapter
import com.cb.base.adapter.SuperViewHolder
import com.cb.homeui.R
import com.cb.homeui.databinding.ItemFeedReviewDataBinding
import com.net.httpworker.entity.anchor.AnchorBean
import imageloader.ImageLoader

/** Anchor cards: picture, name and country. */
class FeedReviewDataAdapter(context: Context?) : BaseRVAdapter<AnchorBean>(context) {

    override fun getLayoutId(position: Int): Int = R.layout.item_feed_review_data

    override fun onBindItemView(holder: SuperViewHolder, position: Int) {
        val bean = mList[position]
        // The binding is rebuilt from the holder's view on every bind.
        val binding = ItemFeedReviewDataBinding.bind(holder.itemView)
        binding.tvName.text = bean.nickname
        // Without a location the country text is set to empty, so a recycled row doesn't keep an
        // old name.
        binding.tvCountry.text = bean.location?.country_name.orEmpty()
        ImageLoader.loadImage(mContext, bean.avatar, binding.ivHead, R.drawable.shape_placeholder)
        // The same avatar URL is loaded into both image views.
        ImageLoader.loadImage(mContext, bean.avatar, binding.ivAvatar, R.drawable.shape_placeholder)
        ImageLoader.loadImage(mContext, bean.country_icon, binding.ivCountry, R.drawable.shape_placeholder)
    }
}
