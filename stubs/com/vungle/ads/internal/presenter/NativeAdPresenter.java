// Stand-in for the Vungle (Liftoff) ads SDK (com.vungle.ads): the native ad presenter. Its static
// step is the dismiss listener of a dialog it opened: the dismissed dialog is handed back and the
// presenter keeps it.
package com.vungle.ads.internal.presenter;

import android.content.DialogInterface;

public class NativeAdPresenter {
    public DialogInterface dismissedDialog;

    public static void a(NativeAdPresenter presenter, DialogInterface dialog) {
        presenter.dismissedDialog = dialog;
    }
}
