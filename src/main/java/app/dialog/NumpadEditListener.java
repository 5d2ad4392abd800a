/*
 * Handles the remaining numpad keys of the time dialog: index 0 enters 00, 1 is backspace, 2, 3
 * and 4 enter 3, 5 and 7, and any other index enters 9. Digit keys go through appendDigits and
 * updateActualCount, while the 00 and backspace keys write the actualCount label directly.
 */
package app.dialog;

import android.view.View;
import android.widget.TextView;

import bindings.NumpadBinding;

public final class NumpadEditListener implements View.OnClickListener {
    /**
     * Key index set at construction; it selects the onClick branch and is not a digit value.
     */
    public final int action;
    public final SelectTimeDialog owner;

    public NumpadEditListener(SelectTimeDialog selectTimeDialog, int i) {
        this.action = i;
        this.owner = selectTimeDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                SelectTimeDialog dialog = this.owner;
                SelectTimeDialog.Companion companion = SelectTimeDialog.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "this$0");
                androidx.viewbinding.ViewBinding viewBinding = dialog.getBinding();
                kotlin.jvm.internal.Intrinsics.checkNotNull(viewBinding);
                TextView textView = ((NumpadBinding) viewBinding).actualCount;
                CharSequence charSequence;
                // Same length guard as the 30 key: 00 is appended only while the input has at most
                // two characters, so "15" goes through appendDigits("00"), while longer or null
                // input leaves the label showing its current text.
                if (String.valueOf(dialog.input).length() <= 2) {
                    charSequence = dialog.appendDigits("00");
                } else {
                    androidx.viewbinding.ViewBinding currentBinding = dialog.getBinding();
                    kotlin.jvm.internal.Intrinsics.checkNotNull(currentBinding);
                    charSequence = ((NumpadBinding) currentBinding).actualCount.getText();
                }
                textView.setText(charSequence);
                return;
            }
            case 1: {
                // Backspace: drop the last digit, or clear the input when at most one is left
                SelectTimeDialog dialog = this.owner;
                SelectTimeDialog.Companion companion = SelectTimeDialog.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "this$0");
                androidx.viewbinding.ViewBinding viewBinding = dialog.getBinding();
                kotlin.jvm.internal.Intrinsics.checkNotNull(viewBinding);
                TextView textView = ((NumpadBinding) viewBinding).actualCount;
                StringBuilder sb = dialog.input;
                // A null input counts as length 0, so a missing or one-character buffer is
                // replaced with a fresh empty one instead of being trimmed.
                if ((sb != null ? sb.length() : 0) <= 1) {
                    dialog.input = new StringBuilder("");
                } else {
                    StringBuilder current = dialog.input;
                    if (current != null) {
                        // Edits the dialog's buffer in place, so "1234" becomes "123".
                        current.deleteCharAt(current.length() - 1);
                    }
                }
                // The label is rebuilt from the whole remaining input through formatTime, not
                // appendDigits, so an emptied input is formatted from an empty string.
                textView.setText(dialog.formatTime(String.valueOf(dialog.input)));
                return;
            }
            case 2: {
                SelectTimeDialog dialog = this.owner;
                SelectTimeDialog.Companion companion = SelectTimeDialog.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "this$0");
                // The remaining cases each append a single digit and refresh the label through the
                // dialog.
                dialog.updateActualCount(dialog.appendDigits("3"));
                return;
            }
            case 3: {
                SelectTimeDialog dialog = this.owner;
                SelectTimeDialog.Companion companion = SelectTimeDialog.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.updateActualCount(dialog.appendDigits("5"));
                return;
            }
            case 4: {
                SelectTimeDialog dialog = this.owner;
                SelectTimeDialog.Companion companion = SelectTimeDialog.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.updateActualCount(dialog.appendDigits("7"));
                return;
            }
            default: {
                SelectTimeDialog dialog = this.owner;
                SelectTimeDialog.Companion companion = SelectTimeDialog.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.updateActualCount(dialog.appendDigits("9"));
                return;
            }
        }
    }
}
