/*
 * Inflates the container screen layout and keeps its coordinator root, fragment container and
 * toolbar.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;

import com.quarirel.mojemetrosk.R;

public final class ContainerScreenBinding implements androidx.viewbinding.ViewBinding {

    public final CoordinatorLayout root;

    public final FragmentContainerView fragmentContainer;

    public final Toolbar toolbar;

    public ContainerScreenBinding(CoordinatorLayout coordinatorLayout, FragmentContainerView fragmentContainerView, Toolbar toolbar) {
        this.root = coordinatorLayout;
        this.fragmentContainer = fragmentContainerView;
        this.toolbar = toolbar;
    }

    public static ContainerScreenBinding inflate(LayoutInflater inflater) {
        // With no parent and attachToRoot false, inflate returns the layout's own root, which the
        // caller must attach, and it must be a CoordinatorLayout for the cast below.
        View view = inflater.inflate(R.layout.container_screen, null, false);
        // The findViewById results are passed on unchecked, so an absent ID leaves that field
        // null.
        return new ContainerScreenBinding((CoordinatorLayout) view, view.findViewById(R.id.container_screen_fragment), view.findViewById(R.id.container_screen_toolbar));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
