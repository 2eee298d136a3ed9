/*
 * Jetpack App Startup initializer that waits for the main service's ON_CREATE event and then
 * initializes the call manager, but only once the user is logged in.
 */
package com.cb.videocall

import android.content.Context
import android.util.Log
import androidx.startup.Initializer
import com.cb.router.RouterInitializer
import com.cb.router.provider.MainServiceProvider
import com.cb.rtm.im.IMCore
import com.cb.rtm.im.service.UserService
import com.library.common.handler.ThreadPool
import com.net.httpworker.entity.LifeEvent

class CallModuleAppInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        createInternal(context)
    }

    /**
     * App Startup creates RouterInitializer before this one, so MainServiceProvider is available
     * in create.
     */
    override fun dependencies(): MutableList<Class<out Initializer<*>>> {
        return mutableListOf(RouterInitializer::class.java)
    }

    fun createInternal(context: Context) {
        MainServiceProvider.onInit {
            // Every lifecycle event other than ON_CREATE is ignored.
            when (it) {
                LifeEvent.ON_CREATE -> {
                    initCallManager()
                }
                else -> {

                }
            }
        }
    }


    private fun initCallManager() {
        Log.i("Initializer", "CallModuleAppIntializer initCallManager")
        val userService = IMCore.getService(UserService::class.java)
        if (userService.isLogin) {
            Log.i("Initializer", "CallModuleAppIntializer initCallManager success")
            CommonCallManager.get().initCallManager()
        } else {
            Log.i("Initializer", "CallModuleAppIntializer initCallManager await")
            // Retries every 1000 ms with no limit until the user service reports a login.
            ThreadPool.runDelayed(1000) { initCallManager() }
        }
    }

}
