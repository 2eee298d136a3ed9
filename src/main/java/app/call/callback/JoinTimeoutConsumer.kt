/*
 * Timer callback switched on type. Type 0 exits the CallManager's call with true as the second
 * argument. Any other type forwards the tick to FeedPresenter.onTick. Target is cast unchecked, so
 * it must match the type.
 */
package app.call.callback

import com.cb.call.CallManager
import com.cb.home.presenter.FeedPresenter
import io.reactivex.functions.Consumer

class JoinTimeoutConsumer (
    private val target: Any?,
    private val type: Int
): Consumer<Long> {
    override fun accept(value: Long?) {
        when(type) {
            0 -> {
                val callManager = target as CallManager
                callManager.exitCall("加入频道失败,60s内没有人加入，自动退出", true)
            }
            else -> FeedPresenter.onTick(target as FeedPresenter, value)
        }
    }
}
