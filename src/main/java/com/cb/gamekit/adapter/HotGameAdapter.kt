/*
 * A game list adapter whose static click handler passes the tapped item's position and game to the
 * base adapter's onItemViewClick, so a tap is handled like any other item click.
 */
package com.cb.gamekit.adapter

import android.content.Context
import android.view.View
import com.cb.chat.adapter.SimpleListAdapter
import com.net.httpworker.entity.game.GameInfo

/** The popular games. */
class HotGameAdapter(context: Context?) : SimpleListAdapter<GameInfo>(context) {

    companion object {
        @JvmStatic
        fun onGameClick(adapter: HotGameAdapter, position: Int, game: GameInfo, v: View) = adapter.onItemViewClick(position, game)
    }
}
