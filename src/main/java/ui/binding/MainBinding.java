/*
 * Keeps direct references to a screen's CoordinatorLayout root and to its frame container,
 * fragment container, search input field and toolbar. Only the root is exposed through the binding
 * interface.
 */
package ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;

public final class MainBinding implements androidx.viewbinding.ViewBinding {
    public final CoordinatorLayout root;
    public final FrameLayout container;
    public final FragmentContainerView fragmentContainer;
    public final EditText searchInput;
    public final Toolbar toolbar;

    public MainBinding(CoordinatorLayout root, FrameLayout container,
                       FragmentContainerView fragmentContainer, EditText searchInput,
                       Toolbar toolbar) {
        this.root = root;
        this.container = container;
        this.fragmentContainer = fragmentContainer;
        this.searchInput = searchInput;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        // Returns the stored CoordinatorLayout root, typed as a plain View.
        return root;
    }

}
