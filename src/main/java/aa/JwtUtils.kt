package aa

import android.util.Base64
import billing.AppConfig
import org.json.JSONObject
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * Builds the access token of a guest login: a JWT (HS256, signed with the app key) whose payload
 * holds the device id and the issue time in seconds.
 */
object JwtUtils {
    private const val FLAGS = Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP

    @JvmStatic
    fun generate(deviceId: String): String {
        val header = JSONObject().put("alg", "HS256").put("typ", "JWT")
        val payload = JSONObject()
            .put("device_id", deviceId)
            .put("iat", System.currentTimeMillis() / 1000)
        val unsigned = encode(header.toString().toByteArray()) + "." + encode(payload.toString().toByteArray())
        val mac = Mac.getInstance("HmacSHA256")
        mac.init(SecretKeySpec(AppConfig.appKey.toByteArray(), "HmacSHA256"))
        return unsigned + "." + encode(mac.doFinal(unsigned.toByteArray()))
    }

    private fun encode(bytes: ByteArray): String = Base64.encodeToString(bytes, FLAGS)
}
