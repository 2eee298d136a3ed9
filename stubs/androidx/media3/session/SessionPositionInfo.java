// Stand-in for media3-session's SessionPositionInfo: the playback position a session reports to
// its controllers, rebuilt from a Bundle.
package androidx.media3.session;

import android.os.Bundle;

import androidx.media3.common.Bundleable;
import androidx.media3.common.C;

public final class SessionPositionInfo implements Bundleable {
    public final long positionMs;
    public final long bufferedPositionMs;
    public final long durationMs;
    public final long eventTimeMs;

    public SessionPositionInfo(long positionMs, long bufferedPositionMs, long durationMs, long eventTimeMs) {
        this.positionMs = positionMs;
        this.bufferedPositionMs = bufferedPositionMs;
        this.durationMs = durationMs;
        this.eventTimeMs = eventTimeMs;
    }

    /** Missing keys read as unset times. */
    public static SessionPositionInfo a(Bundle bundle) {
        return new SessionPositionInfo(
                bundle.getLong("positionMs", C.TIME_UNSET),
                bundle.getLong("bufferedPositionMs", C.TIME_UNSET),
                bundle.getLong("durationMs", C.TIME_UNSET),
                bundle.getLong("eventTimeMs", C.TIME_UNSET));
    }
}
