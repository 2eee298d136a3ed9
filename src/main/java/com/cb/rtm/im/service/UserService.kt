package com.cb.rtm.im.service

interface UserService {
    /** True once the app's user is signed in. */
    val isLogin: Boolean
}
