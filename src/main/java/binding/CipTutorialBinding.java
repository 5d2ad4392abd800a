package binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quarirel.core.ui.widgets.loadingButton.QuariRelButton;

/**
 * The views of the gold tutorial's page on the CIP prices: description, title, Next button and Skip text.
 */
public final class CipTutorialBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView cipInfo;
    public final TextView cipTitle;
    public final QuariRelButton tutorial3Next;
    public final TextView tutorial3Skip;

    public CipTutorialBinding(ConstraintLayout rootView, TextView cipInfo, TextView cipTitle, QuariRelButton tutorial3Next,
            TextView tutorial3Skip) {
        this.rootView = rootView;
        this.cipInfo = cipInfo;
        this.cipTitle = cipTitle;
        this.tutorial3Next = tutorial3Next;
        this.tutorial3Skip = tutorial3Skip;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
