// Stand-in for ExoPlayer 2's MediaItem: only passed along to analytics listeners.
package com.google.android.exoplayer2;

public final class MediaItem {
}
