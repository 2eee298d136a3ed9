/*
 * Player Consumer that performs one of three actions on a PlayerWrapper, picked by kind when the
 * consumer is built.
 */
package androidx.media3.session;

import androidx.media3.common.util.Consumer;

public final class t7_2 implements Consumer {
    // Selects which player action is performed.
    public final int kind;

    public t7_2(int kind) {
        this.kind = kind;
    }

    @Override // androidx.media3.common.util.Consumer
    public final void accept(Object player) {
        // kind 0 clears the media items and 1 delegates to MediaSessionStub.o. Every other value,
        // such as 2 or 5, prepares the player.
        switch (this.kind) {
            case 0:
                ((PlayerWrapper) player).clearMediaItems();
                return;
            case 1:
                MediaSessionStub.o((PlayerWrapper) player);
                return;
            default:
                ((PlayerWrapper) player).prepare();
                return;
        }
    }
}
