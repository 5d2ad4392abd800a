package tutorialbinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of restaurant_tutorial_activity: its back button and the pages' container (written from
 * RestaurantTutorialActivity and its observers, which read these names).
 */
public final class RestaurantTutorialBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final ImageButton backButton;
    public final FragmentContainerView fragmentContainer;

    public RestaurantTutorialBinding(FrameLayout rootView, ImageButton backButton, FragmentContainerView fragmentContainer) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.fragmentContainer = fragmentContainer;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
