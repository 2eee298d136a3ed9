/*
 * Stateless adapter for three callbacks. It rebuilds a SessionPositionInfo from a Bundle, and it
 * derives a notification id for a session through DefaultMediaNotificationProvider.Builder.a. It
 * also applies media items with their start index and position to a player through MediaUtils.
 */
package androidx.media3.session;

import android.os.Bundle;

import androidx.media3.common.Bundleable;

public final class v7_2 implements MediaSessionStub.MediaItemsWithStartPositionPlayerTask, Bundleable.Creator, DefaultMediaNotificationProvider.NotificationIdProvider {
    @Override // androidx.media3.common.Bundleable.Creator
    public final Bundleable fromBundle(Bundle bundle) {
        return SessionPositionInfo.a(bundle);
    }

    @Override // androidx.media3.session.DefaultMediaNotificationProvider.NotificationIdProvider
    public final int getNotificationId(MediaSession mediaSession) {
        return DefaultMediaNotificationProvider.Builder.a(mediaSession);
    }

    /**
     * Both the player and the items with their start position come from the caller; this object
     * adds no state of its own.
     */
    @Override // androidx.media3.session.MediaSessionStub.MediaItemsWithStartPositionPlayerTask
    public final void run(PlayerWrapper playerWrapper, MediaSession.MediaItemsWithStartPosition mediaItemsWithStartPosition) {
        MediaUtils.setMediaItemsWithStartIndexAndPosition(playerWrapper, mediaItemsWithStartPosition);
    }
}
