/*
 * Shows an interstitial for the given placement once a server response reports success, passing
 * the caller's callbacks through.
 */
package advert.callbacks

import observer.ResponseObserver
import com.cb.advert.AdvertFactory
import com.cb.http.BaseResponse

class AdCallObserver(
    private val placement: String,
    private val onSuccess: (() -> Unit)?,
    private val onError: (() -> Unit)?
) : ResponseObserver<Any>(null) {
    private val eventName: String = "ad_call"

    override fun onSuccess(baseResponse: BaseResponse<Any>?) {
        // A null response gives a null code and so shows nothing.
        if (baseResponse?.errorCode == BaseResponse.SUCCESS_CODE) {
            AdvertFactory.showInterstitialAd(
                eventName, placement, onSuccess, onError
            )
        }
    }

    override fun onFailure(e: Throwable?) {
    }
}
