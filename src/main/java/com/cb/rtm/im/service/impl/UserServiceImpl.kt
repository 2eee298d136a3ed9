/*
 * Counts the user as signed in while the session holds a non-empty token; a null token and an
 * empty token both mean signed out.
 */
package com.cb.rtm.im.service.impl

import com.cb.rtm.im.service.UserService
import imcallback.UserCallback
import user.UserSession

class UserServiceImpl : UserService {
    override val isLogin: Boolean
        get() = !UserSession.getInstance().token.isNullOrEmpty()

    companion object {
        /** Tells [callback] that no user info came back. */
        @JvmStatic
        fun notifyNullForUpdate(callback: UserCallback) {
            callback.onUserUpdated(null)
        }
    }
}
