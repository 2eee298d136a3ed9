/*
 * Each row pairs a message with the uptime at which it was added, and rows are appended at the
 * end, so they stay in time order. A self-reposting main-thread task checks once a second and
 * drops expired rows from the front. startDismissMessageTask starts that task and
 * stopDismissMessageTask removes it. Each row is a plain white TextView showing a text message's
 * text or a program message's name.
 */
package com.cb.videocall.adapter

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cb.rtm.im.entity.custom.ProgramMessage
import com.cb.rtm.im.entity.custom.TextMessage
import message.FakeMessage

/**
 * The chat lines of a call, text and program orders, each shown for [SHOW_MILLIS] once the
 * dismiss task runs.
 */
class VideoChatAdapter(private val context: Context?) : RecyclerView.Adapter<VideoChatAdapter.Holder>() {
    /**
     * The Long is the SystemClock.uptimeMillis value at the time of add.
     */
    private val rows = ArrayList<Pair<FakeMessage, Long>>()
    private val handler = Handler(Looper.getMainLooper())
    private val dismissTask = object : Runnable {
        override fun run() {
            val now = SystemClock.uptimeMillis()
            // Rows are in add order, so the expired ones are the first ones; e.g. two rows older
            // than 10 s means indices 0 and 1 are removed.
            val expired = rows.count { now - it.second >= SHOW_MILLIS }
            if (expired > 0) {
                repeat(expired) { rows.removeAt(0) }
                notifyItemRangeRemoved(0, expired)
            }
            // Reposts itself, so the check repeats every second until removeCallbacks runs.
            handler.postDelayed(this, 1000)
        }
    }

    fun add(message: FakeMessage) {
        rows.add(message to SystemClock.uptimeMillis())
        notifyItemInserted(rows.size - 1)
    }

    fun startDismissMessageTask() {
        // Removing first keeps a second start from running two copies of the task.
        handler.removeCallbacks(dismissTask)
        handler.postDelayed(dismissTask, 1000)
    }

    fun stopDismissMessageTask() {
        handler.removeCallbacks(dismissTask)
    }

    override fun getItemCount(): Int = rows.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        // Falls back to the parent's context when the adapter was given none.
        val text = TextView(context ?: parent.context)
        text.setTextColor(Color.WHITE)
        return Holder(text)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // Any other content type shows an empty line.
        holder.text.text = when (val content = rows[position].first.content) {
            is TextMessage -> content.text
            is ProgramMessage -> content.name
            else -> ""
        }
    }

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    companion object {
        const val SHOW_MILLIS = 10_000L
    }
}
