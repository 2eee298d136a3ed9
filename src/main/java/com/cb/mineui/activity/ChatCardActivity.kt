/*
 * Shows the chat card count passed in the "card_num" string extra, and sets a click listener built
 * from this activity on the back button.
 */
package com.cb.mineui.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.applovin.impl.adview.activity.b.h_2
import com.cb.mineui.R

/** How many chat cards the user has (the "card_num" extra). */
class ChatCardActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_chat_card)
        findViewById<View>(R.id.iv_chat_card_back)?.setOnClickListener(h_2(this, 7))
        // Without the extra, the count formats as an empty string rather than null.
        findViewById<TextView>(R.id.tv_chat_card_num)?.text =
            getString(R.string.chat_card_num, intent.getStringExtra("card_num").orEmpty())
    }

    companion object {
        @JvmStatic
        fun onViewClick(activity: ChatCardActivity, v: View) {
            activity.finish()
        }
    }
}
