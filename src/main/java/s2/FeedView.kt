package s2

import com.net.httpworker.entity.CountryBean
import com.net.httpworker.entity.HomeLabel
import com.net.httpworker.entity.SayHiData
import com.net.httpworker.entity.anchor.AnchorBean

/** What FeedPresenter shows on the feed page. */
interface FeedView {
    fun onMyRole(role: Int)

    fun onSayHi(data: SayHiData?, isNew: Boolean)

    fun onLanguageList(languages: MutableList<CountryBean>?, newLanguages: MutableList<CountryBean>?)

    fun onAnchorList(isManual: Boolean, list: MutableList<AnchorBean>?, isRecommend: Boolean)

    fun onLabelList(labels: MutableList<HomeLabel>?)

    fun onAnchorNetError()

    fun onLikeResult(userId: String?, like: Boolean, likeNum: Int)

    /** [openBox] when the daily box can be received now; otherwise [time] is the time left. */
    fun onDayBoxConfig(openBox: Boolean, time: String?)
}
