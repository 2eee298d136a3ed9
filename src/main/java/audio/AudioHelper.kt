/*
 * Mutes or unmutes the music stream through the system AudioManager, choosing the call by API
 * level.
 */
package audio

import android.content.Context
import android.media.AudioManager
import android.os.Build
import app.media.picker.AppContext

/**
 * Mutes or unmutes media playback (the music stream).
 */
class AudioHelper private constructor() {

    @Suppress("DEPRECATION")
    fun setMuted(muted: Boolean) {
        // With no audio service, the call changes nothing.
        val manager = AppContext.context.getSystemService(Context.AUDIO_SERVICE) as AudioManager? ?: return
        // From API 23, the stream is adjusted with ADJUST_MUTE or ADJUST_UNMUTE and no flags (0).
        // Older releases use setStreamMute, which is deprecated, hence the suppression.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val direction = if (muted) AudioManager.ADJUST_MUTE else AudioManager.ADJUST_UNMUTE
            manager.adjustStreamVolume(AudioManager.STREAM_MUSIC, direction, 0)
        } else {
            manager.setStreamMute(AudioManager.STREAM_MUSIC, muted)
        }
    }

    companion object {
        private val instance = AudioHelper()

        @JvmStatic
        fun getInstance(): AudioHelper = instance
    }
}
