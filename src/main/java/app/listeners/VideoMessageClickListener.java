/*
 * Captures a kind code with two objects and on each click casts them and calls a static handler
 * with the clicked view. Kind 0 reaches the video message handler, and every other value reaches
 * the password visibility handler.
 */
package app.listeners;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.cb.chat.adapter.ChattingAdapter;
import com.cb.loginui.dialog.PwdLoginDialog;
import com.cb.rtm.im.entity.custom.VideoMessage;

// Routes a click to one of several handlers, chosen by kind.
public final class VideoMessageClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object item;

    public VideoMessageClickListener(int kind, Object owner, Object item) {
        this.kind = kind; this.owner = owner; this.item = item;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: ChattingAdapter.onVideoMessageClick((ChattingAdapter) owner, (VideoMessage) item, v); break;
            // For this branch owner must be an ImageView and item an EditText.
            default: PwdLoginDialog.onPasswordVisibilityClick((ImageView) owner, (EditText) item, v); break;
        }
    }
}
