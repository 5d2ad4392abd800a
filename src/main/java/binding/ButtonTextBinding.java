package binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quarirel.core.ui.widgets.loadingButton.QuariRelButton;

import androidx.viewbinding.ViewBinding;

/**
 * b() returns rootLayout. The three TextView parameters (title, message, footer) share a type, so
 * their order is the only thing that separates them.
 */
public final class ButtonTextBinding implements ViewBinding {
    public final QuariRelButton actionButton;
    public final TextView footerView;
    public final TextView messageView;
    public final TextView titleView;
    public final ConstraintLayout rootLayout;

    @Override
    public final View getRoot() { return rootLayout; }

    public ButtonTextBinding(ConstraintLayout root_,
                              QuariRelButton action_button, TextView title_view,
                              TextView message_view, TextView footer_view) {
        this.rootLayout = root_;
        this.actionButton = action_button;
        this.titleView = title_view;
        this.messageView = message_view;
        this.footerView = footer_view;
    }
}
