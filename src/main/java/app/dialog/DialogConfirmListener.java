/*
 * Calls the confirm callback's onReset when a dialog button is clicked.
 */
package app.dialog;

import android.content.DialogInterface;

import app.parcel.ParcelableFlag;

public final class DialogConfirmListener implements DialogInterface.OnClickListener {
    public final ParcelableFlag confirmCallback;

    public DialogConfirmListener(ParcelableFlag parcelableFlag) {
        this.confirmCallback = parcelableFlag;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        ParcelableFlag confirmCallback = this.confirmCallback;
        BasicDialogFragment.Companion companion = BasicDialogFragment.Companion;
        // A null callback makes the click do nothing, and the pressed button is ignored, so every
        // button wired to this listener triggers the reset.
        if (confirmCallback != null) {
            confirmCallback.onReset();
        }
    }
}
