/*
 * Binds RankData rows into item_rank, numbering each row as firstRank plus its position. It
 * attaches click listeners to the whole row, the avatar, the name and the score area, each built
 * with this adapter and the row's item. Each of the four static handlers opens the profile route
 * with the user's id.
 */
package com.cb.homeui.adapter

import android.content.Context
import android.view.View
import app.listeners.CoinsRankClickListener
import app.listeners.GameGiftClickListener
import app.listeners.OfficialNotifyClickListener
import app.listeners.RankClickListener
import com.cb.base.adapter.BaseRVAdapter
import com.cb.base.adapter.SuperViewHolder
import com.cb.homeui.R
import com.cb.homeui.databinding.ItemRankBinding
import com.net.httpworker.entity.RankData
import imageloader.ImageLoader
import router.Router

/**
 * Ranked users, numbered from [firstRank]: avatar, name and score. Tapping any part of a row opens
 * that user's profile.
 */
class RankHeaderAdapter(context: Context?, private val firstRank: Int) : BaseRVAdapter<RankData>(context) {

    override fun getLayoutId(position: Int): Int = R.layout.item_rank

    override fun onBindItemView(holder: SuperViewHolder, position: Int) {
        val bean = mList[position]
        val binding = ItemRankBinding.bind(holder.itemView)
        // For example, with firstRank 4, position 0 shows "4".
        binding.rankNumTv.text = (firstRank + position).toString()
        binding.nameTv.text = bean.nickname
        binding.coinNumTv.text = bean.score.toString()
        // Hidden on every bind, so a reused row never shows it.
        binding.llCountry.visibility = View.GONE
        ImageLoader.loadImage(mContext, bean.avatar, binding.avatarImg, R.drawable.shape_placeholder)
        binding.avatarImg.setOnClickListener(CoinsRankClickListener(3, this, bean))
        binding.nameTv.setOnClickListener(OfficialNotifyClickListener(3, this, bean))
        binding.coinInfoLayout1.setOnClickListener(GameGiftClickListener(4, this, bean))
    }

    override fun onBindViewHolder(holder: SuperViewHolder, position: Int) {
        // The row listener is set after the base binding, using the item at this position when the
        // row is bound.
        super.onBindViewHolder(holder, position)
        holder.itemView.setOnClickListener(RankClickListener(2, this, mList[position]))
    }

    companion object {
        @JvmStatic
        fun onRankAvatarClick(adapter: RankHeaderAdapter, item: RankData, v: View) {
            openProfile(item)
        }

        @JvmStatic
        fun onRankNameClick(adapter: RankHeaderAdapter, item: RankData, v: View) {
            openProfile(item)
        }

        @JvmStatic
        fun onRankItemClick(adapter: RankHeaderAdapter, item: RankData, v: View) {
            openProfile(item)
        }

        @JvmStatic
        fun onRankActionClick(adapter: RankHeaderAdapter, item: RankData, v: View) {
            openProfile(item)
        }

        private fun openProfile(item: RankData) {
            // The id is sent as the string extra "userId"; for example, id 42 becomes "42".
            Router.build("/ugc/profile/activity").withString("userId", item.id.toString()).navigation()
        }
    }
}
