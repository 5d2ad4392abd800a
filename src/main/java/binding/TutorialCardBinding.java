package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quarirel.core.ui.widgets.loadingButton.QuariRelButton;

/**
 * The views of the about-app tutorial's card page: Next button, Skip text, AR button, description
 * and title.
 */
public final class TutorialCardBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final QuariRelButton tutorial1Next;
    public final TextView tutorial1Skip;
    public final ImageView tutorialAr;
    public final TextView tutorialInfo;
    public final TextView tutorialTitle;

    public TutorialCardBinding(ConstraintLayout rootView, QuariRelButton tutorial1Next, TextView tutorial1Skip,
            ImageView tutorialAr, TextView tutorialInfo, TextView tutorialTitle) {
        this.rootView = rootView;
        this.tutorial1Next = tutorial1Next;
        this.tutorial1Skip = tutorial1Skip;
        this.tutorialAr = tutorialAr;
        this.tutorialInfo = tutorialInfo;
        this.tutorialTitle = tutorialTitle;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
