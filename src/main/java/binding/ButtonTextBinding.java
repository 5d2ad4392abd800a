/*
 * View binding for a layout rooted at a ConstraintLayout with a QuariRelButton and three text
 * views; getRoot returns that layout.
 */
package binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quarirel.core.ui.widgets.loadingButton.QuariRelButton;

import androidx.viewbinding.ViewBinding;

public final class ButtonTextBinding implements ViewBinding {
    public final QuariRelButton tutorial1Next;
    public final TextView tutorialTitle;
    public final TextView tutorialInfo;
    public final TextView tutorial1Skip;
    public final ConstraintLayout rootLayout;

    @Override
    public final View getRoot() { return rootLayout; }

    /**
     * Views are stored by position, not by parameter name: the third argument becomes
     * tutorial1Skip, the fourth tutorialInfo and the fifth tutorialTitle.
     */
    public ButtonTextBinding(ConstraintLayout root_,
                              QuariRelButton action_button, TextView title_view,
                              TextView message_view, TextView footer_view) {
        this.rootLayout = root_;
        this.tutorial1Next = action_button;
        this.tutorial1Skip = title_view;
        this.tutorialInfo = message_view;
        this.tutorialTitle = footer_view;
    }
}
