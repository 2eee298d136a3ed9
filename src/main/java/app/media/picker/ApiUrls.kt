/*
 * Builds the app's server and web page addresses from AppConfig and the current UserSession token.
 * Each call builds a fresh string, so a changed token or config shows up on the next call. The
 * privacy and terms pages are picked by matching AppConfig.appId against fixed cases, and any id
 * not listed falls back to the default branch.
 */
package app.media.picker

import billing.AppConfig
import user.UserSession

/**
 * Api地址
 */
object ApiUrls {

    /**
     * 订单
     */
    fun ordersUrl(): String {
        // The base comes from apiBaseUrl, and app_id, app_key and token are appended as query
        // parameters in that order, each interpolated as its plain string text.
        return "" + AppConfig.apiBaseUrl + "/v1/payment/orders?app_id=" + "${AppConfig.appId}" + "&app_key=" + "${AppConfig.appKey}" + "&token=" + "${UserSession.getInstance().token}"
    }

    /**
     * 充值
     */
    fun transactionUrl(
        payment: String, productId: String, source: String,
    ): String {
        // Unlike ordersUrl, this points at h5BaseUrl. The caller's values go straight into the
        // query: productId becomes id and source becomes page_location, so payment "card",
        // productId "p1" ends with "&payment=card&id=p1&page_location=" plus the source.
        return "${AppConfig.h5BaseUrl}/h5/payment/transaction?app_id=${AppConfig.appId}&app_key=${AppConfig.appKey}&token=${UserSession.getInstance().token}&payment=${payment}&id=$productId&page_location=$source"
    }

    /**
     * 获取隐私政策
     */
    fun privacyPolicyUrl(): String {
        // The first matching branch wins; ids 4 and 5 share one address, and every unlisted id,
        // including 0, gets the else address.
        return when (AppConfig.appId) {
            1 -> "http://site-a.example/privacy_policy"

            7 -> "https://site-b.example/app/privacy.html"

            10 -> "http://site-a.example/privacypro_policy"

            12 -> "https://site-c.example/app/privacy.html"

            120 -> "http://site-d.example/pro/privacy.html"

            125 -> "http://site-e.example/pro/privacy.html"

            4, 5 -> "http://site-d.example/app/privacy.html"

            21 -> "http://site-f.example/privacy.html"

            22 -> "http://site-g.example/privacy.html"

            24 -> "http://site-f.example/privacypro.html"

            25 -> "http://site-g.example/privacypro.html"

            28 -> "http://site-g.example/privacyLite.html"

            29 -> "http://site-f.example/privacylite.html"

            31 -> "http://site-h.example/h5/privacy.html"

            32 -> "http://site-i.example/privacy.html"

            34 -> "http://site-j.example/h5/privacy.html"

            35 -> "http://site-j.example/h5/privacypro.html"

            38 -> "http://site-e.example/h5/proprivacy.html"

            39 -> "http://site-e.example/h5/liteprivacy.html"

            40 -> "http://site-k.example/privacy.html"

            41 -> "http://site-k.example/pro/privacy.html"

            42 -> "http://site-k.example/lite/privacy.html"

            43 -> "http://site-i.example/proprivacy.html"

            44 -> "http://site-i.example/liteprivacy.html"

            45 -> "http://site-l.example/privacy.html"

            46 -> "http://site-l.example/proprivacy.html"

            47 -> "http://site-l.example/liteprivacy.html"

            48 -> "http://site-d.example/privacy.html"

            49 -> "http://site-d.example/liteprivacy.html"

            51 -> "http://site-m.example/privacy.html"

            52 -> "http://site-m.example/proprivacy.html"

            53 -> "http://site-m.example/liteprivacy.html"

            54 -> "http://site-n.example/privacy.html"

            55 -> "http://site-n.example/proprivacy.html"

            56 -> "http://site-n.example/liteprivacy.html"

            57 -> "http://site-o.example/privacy.html"

            else -> "https://site-f.example/privacy.html"
        }
    }

    /**
     * 获取用户许可协议
     */
    fun termsUrl(): String {
        // The cases mirror privacyPolicyUrl except that 21 has no entry here, so id 21 gets the
        // else terms address while its privacy page is specific.
        return when (AppConfig.appId) {
            1 -> "http://site-a.example/terms.html"

            7 -> "https://site-b.example/app/terms.html"

            10 -> "http://site-a.example/termspro.html"

            12 -> "https://site-c.example/app/terms.html"

            120 -> "http://site-d.example/pro/terms.html"

            125 -> "http://site-e.example/pro/terms.html"

            4, 5 -> "http://site-d.example/app/terms.html"

            22 -> "http://site-g.example/terms.html"

            24 -> "http://site-f.example/termspro.html"

            25 -> "http://site-g.example/termspro.html"

            28 -> "http://site-g.example/termslite.html"

            29 -> "http://site-f.example/termslite.html"

            31 -> "http://site-h.example/terms.html"

            32 -> "http://site-i.example/terms.html"

            34 -> "http://site-j.example/h5/User_terms"

            35 -> "http://site-j.example/h5/User_termspro"

            38 -> "http://site-e.example/proterms.html"

            39 -> "http://site-e.example/liteterms.html"

            40 -> "http://site-k.example/terms.html"

            41 -> "http://site-k.example/pro/terms.html"

            42 -> "http://site-k.example/lite/terms.html"

            43 -> "http://site-i.example/proterms.html"

            44 -> "http://site-i.example/liteterms.html"

            45 -> "http://site-l.example/terms.html"

            46 -> "http://site-l.example/proterms.html"

            47 -> "http://site-l.example/liteterms.html"

            48 -> "http://site-d.example/terms.html"

            49 -> "http://site-d.example/liteterms.html"

            51 -> "http://site-m.example/terms.html"

            52 -> "http://site-m.example/proterms.html"

            53 -> "http://site-m.example/liteterms.html"

            54 -> "http://site-n.example/terms.html"

            55 -> "http://site-n.example/proterms.html"

            56 -> "http://site-n.example/liteterms.html"

            57 -> "http://site-o.example/terms.html"

            else -> "http://site-f.example/terms.html"
        }
    }

    /**
     * 在URL添加登录参数
     */
    fun appendAuthParams(url: String): String {
        return "${url}?app_id=${AppConfig.appId}&app_key=${AppConfig.appKey}&token=${UserSession.getInstance().token}"
    }
}
