/*
 * Handles taps on the time dialog's numpad keys, with an index set at construction choosing the
 * key: 0 enters 1, 1 enters 30, 2 enters 2, 3 enters 4, 4 enters 6, 5 enters 8, and any other
 * index enters 0. Each tap passes its digits to the dialog's appendDigits and shows the result in
 * the actualCount text view.
 */
package app.dialog;

import android.view.View;
import android.widget.TextView;

import bindings.NumpadBinding;

public final class NumpadDigitListener implements View.OnClickListener {
    /**
     * A key index, not the digit itself; see the mapping in onClick.
     */
    public final int digit;
    public final SelectTimeDialog owner;

    public NumpadDigitListener(SelectTimeDialog selectTimeDialog, int i) {
        this.digit = i;
        this.owner = selectTimeDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Each case repeats the same owner lookup and differs only in the digits appended and in
        // how the result is shown.
        switch (this.digit) {
            case 0: {
                SelectTimeDialog dialog = this.owner;
                SelectTimeDialog.Companion companion = SelectTimeDialog.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.updateActualCount(dialog.appendDigits("1"));
                return;
            }
            case 1: {
                SelectTimeDialog dialog = this.owner;
                SelectTimeDialog.Companion companion = SelectTimeDialog.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "this$0");
                // The binding must be present; a null binding throws before anything is appended.
                androidx.viewbinding.ViewBinding viewBinding = dialog.getBinding();
                kotlin.jvm.internal.Intrinsics.checkNotNull(viewBinding);
                TextView textView = ((NumpadBinding) viewBinding).actualCount;
                CharSequence charSequence;
                // 30 is appended only while the input's text has at most two characters, so "12"
                // goes through appendDigits("30"), while from "123" on the label is reset to its
                // own text and nothing changes. A null input reads as "null", which has four
                // characters, so it also leaves the label unchanged.
                if (String.valueOf(dialog.input).length() <= 2) {
                    charSequence = dialog.appendDigits("30");
                } else {
                    androidx.viewbinding.ViewBinding currentBinding = dialog.getBinding();
                    kotlin.jvm.internal.Intrinsics.checkNotNull(currentBinding);
                    charSequence = ((NumpadBinding) currentBinding).actualCount.getText();
                }
                // This case sets the text directly instead of going through updateActualCount.
                textView.setText(charSequence);
                return;
            }
            case 2: {
                SelectTimeDialog dialog = this.owner;
                SelectTimeDialog.Companion companion = SelectTimeDialog.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.updateActualCount(dialog.appendDigits("2"));
                return;
            }
            case 3: {
                SelectTimeDialog dialog = this.owner;
                SelectTimeDialog.Companion companion = SelectTimeDialog.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.updateActualCount(dialog.appendDigits("4"));
                return;
            }
            case 4: {
                SelectTimeDialog dialog = this.owner;
                SelectTimeDialog.Companion companion = SelectTimeDialog.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.updateActualCount(dialog.appendDigits("6"));
                return;
            }
            case 5: {
                SelectTimeDialog dialog = this.owner;
                SelectTimeDialog.Companion companion = SelectTimeDialog.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.updateActualCount(dialog.appendDigits("8"));
                return;
            }
            default: {
                SelectTimeDialog dialog = this.owner;
                SelectTimeDialog.Companion companion = SelectTimeDialog.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.updateActualCount(dialog.appendDigits("0"));
                return;
            }
        }
    }
}
