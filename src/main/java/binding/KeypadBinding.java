/*
 * View binding for a LinearLayout root holding a title, subtitle, QuariRelButton and NumberView;
 * getRoot returns the layout.
 */
package binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarirel.core.ui.widgets.keyboards.NumberView;
import com.quarirel.core.ui.widgets.loadingButton.QuariRelButton;

import androidx.viewbinding.ViewBinding;

public final class KeypadBinding implements ViewBinding {
    public final QuariRelButton actionButton;
    public final NumberView numberPad;
    public final TextView subtitleView;
    public final TextView titleView;
    public final LinearLayout rootLayout;

    @Override
    public final View getRoot() { return rootLayout; }

    /**
     * Arguments are stored by position, with the button second and the subtitle third, so callers
     * must follow this order rather than the field order.
     */
    public KeypadBinding(LinearLayout root_, TextView title, QuariRelButton button,
                          TextView subtitle, NumberView number) {
        this.rootLayout = root_;
        this.titleView = title;
        this.actionButton = button;
        this.subtitleView = subtitle;
        this.numberPad = number;
    }
}
