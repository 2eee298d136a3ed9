/*
 * Registers a high-importance "call" notification channel that plays a sound from the app's raw
 * resources. The shared instance builds it once per process, and the channel is registered when
 * that instance is first accessed.
 */
package com.cb.videocall

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.ContentResolver
import android.content.Context
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import app.media.picker.AppContext
import kotlin.LazyThreadSafetyMode

class CallNotificationUtils {

    val soundUri by lazy {
        Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + AppContext.context.packageName + "/" + R.raw.call_notification_sound)
    }

    init {
        // Notification channels exist only from API 26, so older devices skip registration
        // entirely.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager =
                AppContext.context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val channel = NotificationChannel(
                "call",
                "Call",
                NotificationManager.IMPORTANCE_HIGH
            )
            val audioAttr = AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .build()
            channel.setSound(soundUri, audioAttr)
            val channels = mutableListOf<NotificationChannel>(channel)
            // Android keeps the sound of a channel that already exists, so changing soundUri does
            // not affect installs where "call" was created before.
            manager.createNotificationChannels(channels)

        }
    }


    companion object {

        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { CallNotificationUtils() }
    }

}
