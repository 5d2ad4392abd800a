/*
 * View binding that holds a root LinearLayout, a Toolbar and a FragmentContainerView; getRoot
 * returns the LinearLayout.
 */
package ui.binding3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBinding;

public final class ToolbarLayoutBinding implements ViewBinding {
    public final LinearLayout root;
    public final FragmentContainerView fragmentContainer;
    public final Toolbar toolbar;

    /**
     * Only stores the given views; it does no lookup or null check.
     */
    public ToolbarLayoutBinding(LinearLayout linearLayout, FragmentContainerView fragmentContainerView, Toolbar toolbar) {
        root = linearLayout;
        fragmentContainer = fragmentContainerView;
        this.toolbar = toolbar;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
