package com.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.StringRes
import com.cb.base.R

/**
 * Shows either its own children (the content) or, for the empty and error states, a no-content
 * view holding a message and a refresh button (R.id.tv_refresh).
 */
class StateLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /** Created on the first empty or error state. */
    var noContentView: View? = null
        private set

    fun showContent() {
        setContentVisible(true)
        noContentView?.visibility = View.GONE
    }

    fun showEmpty() {
        showNoContent(R.string.state_empty)
    }

    fun showError() {
        showNoContent(R.string.net_error)
    }

    private fun showNoContent(@StringRes message: Int) {
        setContentVisible(false)
        val view = noContentView ?: LayoutInflater.from(context)
            .inflate(R.layout.layout_state_no_content, this, false)
            .also {
                addView(it)
                noContentView = it
            }
        view.findViewById<TextView>(R.id.tv_state_message)?.setText(message)
        view.visibility = View.VISIBLE
    }

    private fun setContentVisible(visible: Boolean) {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child !== noContentView) {
                child.visibility = if (visible) View.VISIBLE else View.GONE
            }
        }
    }
}
