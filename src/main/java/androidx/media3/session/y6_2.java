/*
 * Player Consumer that seeks a PlayerWrapper forward or back, with the direction fixed by kind at
 * construction.
 */
package androidx.media3.session;

import androidx.media3.common.util.Consumer;

public final class y6_2 implements Consumer {
    // 0 seeks forward, anything else seeks back.
    public final int kind;

    public y6_2(int kind) {
        this.kind = kind;
    }

    @Override // androidx.media3.common.util.Consumer
    public final void accept(Object player) {
        switch (this.kind) {
            case 0:
                ((PlayerWrapper) player).seekForward();
                return;
            default:
                ((PlayerWrapper) player).seekBack();
                return;
        }
    }
}
