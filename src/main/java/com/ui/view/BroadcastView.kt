package com.ui.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.net.httpworker.entity.BroadcastInfo

/**
 * A one-line running banner of broadcast entries (recharges, gifts).
 */
class BroadcastView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    init {
        setSingleLine()
        ellipsize = TextUtils.TruncateAt.MARQUEE
        marqueeRepeatLimit = 1
    }

    /**
     * Shows the contents of [list] in the colour [textColor]; with [loop] the marquee repeats
     * without end. [onShown] runs once the entries are set.
     */
    fun showBroadcast(
        loop: Boolean,
        @ColorRes textColor: Int,
        list: List<BroadcastInfo>,
        onShown: () -> Unit
    ) {
        setTextColor(ContextCompat.getColor(context, textColor))
        marqueeRepeatLimit = if (loop) -1 else 1
        text = list.mapNotNull { it.content }.joinToString("    ")
        isSelected = true
        onShown()
    }
}
