/*
 * Holds a root LinearLayout with the disposableLabel/disposableValue and usedLabel/usedValue text
 * views, plus a kind supplied by the caller. The constructor stores everything as given and checks
 * nothing.
 */
package branonex.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class SwitchableTableBinding implements androidx.viewbinding.ViewBinding {
    public final int kind;

    public final LinearLayout rootView;

    public final TextView disposableLabel;

    public final TextView disposableValue;

    public final TextView usedLabel;

    public final TextView usedValue;

    public SwitchableTableBinding(
            LinearLayout rootView,
            TextView disposableLabel,
            TextView disposableValue,
            TextView usedLabel,
            TextView usedValue,
            int kind) {
        this.kind = kind;
        this.rootView = rootView;
        this.disposableLabel = disposableLabel;
        this.disposableValue = disposableValue;
        this.usedLabel = usedLabel;
        this.usedValue = usedValue;
    }

    /**
     * Both branches return rootView, so kind does not affect the result.
     */
    @Override
    public final View getRoot() {
        switch (kind) {
            case 0:
                return rootView;
            default:
                return rootView;
        }
    }
}
