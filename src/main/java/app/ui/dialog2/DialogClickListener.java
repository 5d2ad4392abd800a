/*
 * Serves two dialog button actions with a single listener type, chosen by kind at construction.
 * Kind 0 treats target as a BiometricCallback and calls onCancel. Any other kind treats target as
 * a ParcelableFlag and calls onReset if it is not null. The button index passed to onClick is
 * ignored.
 */
package app.ui.dialog2;

import android.content.DialogInterface;

import app.dialog.BasicDialogFragment;
import app.parcel.ParcelableFlag;
import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public DialogClickListener(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                BiometricCallback biometricCallback = (BiometricCallback) this.target;
                // This throws if target is null, naming the captured callback parameter.
                Intrinsics.checkNotNullParameter(biometricCallback, "$biometricCallback");
                biometricCallback.onCancel();
                return;
            default:
                ParcelableFlag parcelableFlag = (ParcelableFlag) this.target;
                BasicDialogFragment.Companion companion = BasicDialogFragment.Companion;
                if (parcelableFlag != null) {
                    parcelableFlag.onReset();
                    return;
                }
                return;
        }
    }
}
