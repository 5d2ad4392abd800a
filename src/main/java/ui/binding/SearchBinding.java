/*
 * Keeps direct references to a search screen's views: a CoordinatorLayout root, a frame, a
 * fragment container, a text input, a second frame container and a label. It also holds the
 * binding of an included card layout. Only the root is returned as the binding's view.
 */
package ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;

import app.ui.cards.FlexCardBinding;

public final class SearchBinding implements androidx.viewbinding.ViewBinding {
    public final CoordinatorLayout root;
    public final FrameLayout frame;
    public final FragmentContainerView fragment;
    public final EditText input;
    public final FrameLayout container;
    public final TextView label;
    /**
     * Binding of an included card layout, held as its own object instead of spread across these
     * fields.
     */
    public final FlexCardBinding included;

    public SearchBinding(CoordinatorLayout root, FrameLayout frame,
                         FragmentContainerView fragment, EditText input,
                         FrameLayout container, TextView label,
                         FlexCardBinding included) {
        this.root = root;
        this.frame = frame;
        this.fragment = fragment;
        this.input = input;
        this.container = container;
        this.label = label;
        this.included = included;
    }

    @Override
    public View getRoot() {
        // Returns the CoordinatorLayout root, typed as View.
        return root;
    }

}
