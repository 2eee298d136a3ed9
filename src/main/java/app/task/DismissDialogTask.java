/*
 * Runnable chosen by kind. Kind 0 clears LoadingHelper's message, then dismisses and forgets its
 * static dialog; any other kind calls InMobiUnifiedIdService.a.
 */
package app.task;

import androidx.fragment.app.DialogFragment;

import com.inmobi.unifiedId.InMobiUnifiedIdService;

import unnamed.LoadingHelper;

public final class DismissDialogTask implements Runnable {
    public final int kind;

    public DismissDialogTask(int kind) {
        this.kind = kind;
    }

    @Override public final void run() {
        switch (kind) {
            case 0: {
                // Any exception here is printed and swallowed, so the task never throws to its
                // runner; if the dismissal throws, LoadingHelper.dialog stays set.
                try {
                    // The message is cleared even when no dialog is showing.
                    LoadingHelper.message = "";
                    DialogFragment dialog = LoadingHelper.dialog;
                    // The dialog is cleared only when one was set. dismissAllowingStateLoss
                    // avoids the exception thrown after state has been saved.
                    if (dialog != null) {
                        dialog.dismissAllowingStateLoss();
                        LoadingHelper.dialog = null;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            default: {
                InMobiUnifiedIdService.a();
                return;
            }
        }
    }
}
