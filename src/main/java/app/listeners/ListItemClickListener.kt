/*
 * Handles list item clicks that need the row position together with two objects, picked by kind.
 * The general constructor stores its arguments as given. The second constructor fixes kind to 1
 * and stores the video as target and the adapter as extra, which is the order branch 1 casts them
 * back in. Any kind other than 0, 1 or 2 switches tabs on InvitedActivity and reloads its list.
 */
package app.listeners

import android.util.Log
import android.view.View
import com.cb.chat.adapter.FriendLogAdapter
import com.cb.chat.adapter.VideoRecommendAdapter
import com.cb.gamekit.adapter.MyGameAdapter
import com.cb.mineui.activity.InvitedActivity
import com.net.httpworker.entity.BlurMsgVideoEntity
import com.net.httpworker.entity.NewFriendBean
import com.net.httpworker.entity.game.GameInfo
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class ListItemClickListener : View.OnClickListener {

    val position: Int
    val target: Any?
    val extra: Any?
    val kind: Int

    constructor(position: Int, target: Any?, extra: Any?, kind: Int) {
        this.kind = kind
        this.target = target
        this.position = position
        this.extra = extra
    }

    /**
     * [kind=1]
     * */
    constructor(position: Int, adapter: VideoRecommendAdapter, video: BlurMsgVideoEntity) {
        this.kind = 1
        this.position = position
        this.target = video
        this.extra = adapter
    }

    override fun onClick(v: View) {
        when (kind) {
            0 -> FriendLogAdapter.onFriendItemClick(target as FriendLogAdapter, position, extra as NewFriendBean, v)
            1 -> VideoRecommendAdapter.onVideoItemClick(extra as VideoRecommendAdapter, position, target as BlurMsgVideoEntity, v)
            2 -> MyGameAdapter.onGameItemClick(target as MyGameAdapter, position, extra as GameInfo, v)
            else -> {
                val activity = target as InvitedActivity
                val navigator = extra as CommonNavigator

                if (activity.binding.magicIndicator.b != null) {
                    activity.binding.magicIndicator.b?.onPageSelected(position)
                }
                navigator.f?.a?.notifyChanged()
                // Tab position maps to request type in reverse order: position 0 gives 2, 1 gives
                // 1, 2 gives 0, and any other position falls back to 2.
                activity.currentType = when (position) {
                    0 -> 2
                    1 -> 1
                    2 -> 0
                    else -> 2
                }
                Log.d("TAG", "getTitleView: " + activity.currentType)
                // Paging is reset so that the request for the new type starts at page 1 and is not
                // treated as a load-more.
                activity.isLoadMore = false
                activity.page = 1
                activity.getPresenter()?.getMyAnchorsList(activity.currentType, activity.page, activity.pageSize)
            }
        }
    }
}
