/*
 * Routes a dialog dismissal by kind. Kind 0 passes the target and the dismissed dialog to
 * ProgramListDialog.handleDismiss, and any other kind passes both to NativeAdPresenter.
 */
package app.dialog;

import android.content.DialogInterface;

import com.cb.programkit.ProgramListDialog;
import com.vungle.ads.internal.presenter.NativeAdPresenter;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final int kind;
    public final Object target;

    /**
     * The target must have the type its kind expects, because onDismiss casts it.
     */
    public DialogDismissListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override public final void onDismiss(DialogInterface dialog) {
        switch (kind) {
            case 0: {
                ProgramListDialog.handleDismiss((ProgramListDialog) target, dialog);
                return;
            }
            default: {
                NativeAdPresenter.a((NativeAdPresenter) target, dialog);
                return;
            }
        }
    }
}
