package binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quarirel.core.ui.widgets.loadingButton.QuariRelButton;

/**
 * The views of the gold tutorial's page on the credit system: description, title, Next button and Skip text.
 */
public final class CreditTutorialBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView creditBonusInfo;
    public final TextView creditBonusTitle;
    public final QuariRelButton tutorial2Next;
    public final TextView tutorial2Skip;

    public CreditTutorialBinding(ConstraintLayout rootView, TextView creditBonusInfo, TextView creditBonusTitle, QuariRelButton tutorial2Next,
            TextView tutorial2Skip) {
        this.rootView = rootView;
        this.creditBonusInfo = creditBonusInfo;
        this.creditBonusTitle = creditBonusTitle;
        this.tutorial2Next = tutorial2Next;
        this.tutorial2Skip = tutorial2Skip;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
