package tutorialbinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

/**
 * The views of the tutorial screen: the container of its pages and its toolbar.
 */
public final class TutorialBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    public final FragmentContainerView container;
    public final Toolbar tutorialToolbar;

    public TutorialBinding(CoordinatorLayout rootView, FragmentContainerView container, Toolbar tutorialToolbar) {
        this.rootView = rootView;
        this.container = container;
        this.tutorialToolbar = tutorialToolbar;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
