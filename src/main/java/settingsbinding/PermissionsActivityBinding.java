package settingsbinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the permissions screen (permissions_activity): its toolbar and the container of its fragment
 * (written from its caller: the class was missing).
 */
public final class PermissionsActivityBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final FragmentContainerView fragmentContainer;

    public final Toolbar toolbar;

    public PermissionsActivityBinding(LinearLayout rootView, FragmentContainerView fragmentContainer, Toolbar toolbar) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
