/*
 * View binding for a ConstraintLayout root holding a QuariRelButton and three text views, with the
 * root returned by getRoot.
 */
package binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quarirel.core.ui.widgets.loadingButton.QuariRelButton;

import androidx.viewbinding.ViewBinding;

public final class CardTextBinding implements ViewBinding {
    public final QuariRelButton tutorial1Next;
    public final TextView footerView;
    public final TextView messageView;
    public final TextView tutorial1Skip;
    public final ConstraintLayout rootLayout;

    @Override
    public final View getRoot() {
        return rootLayout;
    }

    /**
     * Arguments map by position: the button is stored as tutorial1Next, title becomes
     * tutorial1Skip, message becomes messageView and footer becomes footerView.
     */
    public CardTextBinding(ConstraintLayout root, QuariRelButton actionButton,
                            TextView title, TextView message, TextView footer) {
        this.rootLayout = root;
        this.tutorial1Next = actionButton;
        this.tutorial1Skip = title;
        this.messageView = message;
        this.footerView = footer;
    }
}
