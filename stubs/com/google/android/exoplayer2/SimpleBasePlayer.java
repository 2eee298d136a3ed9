// Stand-in for ExoPlayer 2's SimpleBasePlayer: a player whose state changes may wait on pending
// operations (futures) before they are final.
package com.google.android.exoplayer2;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.HashSet;
import java.util.Set;

public abstract class SimpleBasePlayer {
    final Set<ListenableFuture<?>> pendingOperations = new HashSet<>();

    /** A pending operation has finished: it no longer holds the player's state back. */
    public static void d0(SimpleBasePlayer player, ListenableFuture<?> finishedOperation) {
        player.pendingOperations.remove(finishedOperation);
    }
}
