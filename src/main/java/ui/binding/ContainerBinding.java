/*
 * Keeps direct references to a LinearLayout root, its fragment container view and its toolbar, and
 * hands out the root as the binding's view.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentContainerView;

public final class ContainerBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayout root;
    public final FragmentContainerView fragmentContainer;
    public final Toolbar toolbar;

    public ContainerBinding(LinearLayout root,
                            FragmentContainerView fragmentContainer,
                            Toolbar toolbar) {
        this.root = root;
        this.fragmentContainer = fragmentContainer;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        // Returns the stored LinearLayout, typed as a plain View.
        return root;
    }

}
