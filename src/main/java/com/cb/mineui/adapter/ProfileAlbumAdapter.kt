/*
 * Binds each album photo URL to an image row with a placeholder. When a row is clicked, it turns
 * that row back into its position and URL for the base adapter's item click.
 */
package com.cb.mineui.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.cb.base.adapter.BaseRVAdapter
import com.cb.base.adapter.SuperViewHolder
import com.cb.mineui.R
import imageloader.ImageLoader

/** The photos of a profile album, by URL. */
class ProfileAlbumAdapter(context: Context?) : BaseRVAdapter<String>(context) {

    override fun getLayoutId(position: Int): Int = R.layout.item_profile_album

    override fun onBindItemView(holder: SuperViewHolder, position: Int) {
        ImageLoader.loadImage(mContext, mList[position], holder.getView<ImageView>(R.id.iv_album), R.drawable.shape_placeholder)
    }

    private fun itemAt(position: Int): String = mList[position]

    companion object {
        /** A photo row was clicked: the item click listener hears which. */
        @JvmStatic
        fun onViewClick(adapter: ProfileAlbumAdapter, v: View) {
            // The position comes from the RecyclerView parent. A view whose parent is not a
            // RecyclerView gives NO_POSITION, as does any position the RecyclerView cannot
            // resolve, and in both cases the click is dropped.
            val position = (v.parent as? RecyclerView)?.getChildAdapterPosition(v) ?: RecyclerView.NO_POSITION
            if (position != RecyclerView.NO_POSITION) {
                adapter.onItemViewClick(position, adapter.itemAt(position))
            }
        }
    }
}
