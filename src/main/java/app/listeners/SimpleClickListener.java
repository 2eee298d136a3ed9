package app.listeners;

import android.view.View;

import com.cb.chat.adapter.PrivateMediaAdapter;
import com.cb.mineui.activity.SettingActivity;

// Routes a click to one of several handlers, chosen by kind.
public final class SimpleClickListener implements View.OnClickListener {
    /**
     * 0 sends the view to PrivateMediaAdapter.onViewClick. Any other value sends it to
     * SettingActivity.onViewClick. No state besides kind is held.
     */
    public final int kind;

    public SimpleClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: PrivateMediaAdapter.onViewClick(v); break;
            default: SettingActivity.onViewClick(v); break;
        }
    }
}
