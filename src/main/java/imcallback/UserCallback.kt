/*
 * Receives an anchor's updated data, which may be null.
 */
package imcallback

import com.net.httpworker.entity.anchor.AnchorData

interface UserCallback {
    fun onUserUpdated(user: AnchorData?)
}
