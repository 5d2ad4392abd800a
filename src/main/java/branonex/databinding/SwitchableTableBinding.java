package branonex.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class SwitchableTableBinding implements androidx.viewbinding.ViewBinding {
    public final int kind;

    public final LinearLayout rootView;

    public final TextView firstText;

    public final TextView thirdText;

    public final TextView fourthText;

    public final TextView secondText;

    public SwitchableTableBinding(
            LinearLayout rootView,
            TextView firstText,
            TextView thirdText,
            TextView fourthText,
            TextView secondText,
            int kind) {
        this.kind = kind;
        this.rootView = rootView;
        this.firstText = firstText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.secondText = secondText;
    }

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
