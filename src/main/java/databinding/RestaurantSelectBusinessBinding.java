package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import com.quarirel.core.ui.widgets.loadingButton.QuariRelButton;

/**
 * Binding of the restaurants' store selection (restaurant_select_business_activity): its toolbar,
 * list container, continue button, description and title, under the names that its activity and
 * text setters read (written from RestaurantBusinessSelectActivity, which builds it: the class was
 * missing).
 */
public final class RestaurantSelectBusinessBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final Toolbar businessSelectToolbar;
    public final FragmentContainerView container;
    public final QuariRelButton button;
    public final TextView subtitle;
    public final TextView title;

    public RestaurantSelectBusinessBinding(LinearLayout rootView, Toolbar businessSelectToolbar, FragmentContainerView container, QuariRelButton button, TextView subtitle, TextView title) {
        this.rootView = rootView;
        this.businessSelectToolbar = businessSelectToolbar;
        this.container = container;
        this.button = button;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
