package binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quarirel.core.ui.widgets.loadingButton.QuariRelButton;

/**
 * The views of the about-app tutorial's page 1 of the assortment: Next button, Skip text, description and title.
 */
public final class Sortiment1TutorialBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final QuariRelButton tutorial1Next;
    public final TextView tutorial1Skip;
    public final TextView tutorialInfo;
    public final TextView tutorialTitle;

    public Sortiment1TutorialBinding(ConstraintLayout rootView, QuariRelButton tutorial1Next, TextView tutorial1Skip,
            TextView tutorialInfo, TextView tutorialTitle) {
        this.rootView = rootView;
        this.tutorial1Next = tutorial1Next;
        this.tutorial1Skip = tutorial1Skip;
        this.tutorialInfo = tutorialInfo;
        this.tutorialTitle = tutorialTitle;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
