/*
 * Captures a media entry, the image and label views of its row, the adapter, the row position and
 * the anchor when created. On each click it passes all six, with the clicked view, to
 * PrivateMediaAdapter.onPrivateMediaClick.
 */
package app.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cb.chat.adapter.PrivateMediaAdapter;
import com.net.httpworker.entity.anchor.PrivateMedia;
import com.net.httpworker.entity.anchor.PrivateMediaAnchor;

// Forwards a private media click to PrivateMediaAdapter.
public final class PrivateMediaClickListener implements View.OnClickListener {
    public final PrivateMedia media;
    /**
     * The image and label views are held by reference, so they stay reachable for as long as this
     * listener is attached.
     */
    public final ImageView image;
    public final TextView label;
    public final PrivateMediaAdapter adapter;
    public final int position;
    public final PrivateMediaAnchor anchor;

    public PrivateMediaClickListener(PrivateMedia media, ImageView image, TextView label,
            PrivateMediaAdapter adapter, int position, PrivateMediaAnchor anchor) {
        this.media = media;
        this.image = image;
        this.label = label;
        this.adapter = adapter;
        this.position = position;
        this.anchor = anchor;
    }

    @Override
    public final void onClick(View v) {
        PrivateMediaAdapter.onPrivateMediaClick(media, image, label, adapter, position, anchor, v);
    }
}
