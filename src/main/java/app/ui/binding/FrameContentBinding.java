package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Holds a LinearLayout root and the FrameLayout inside it. The fields are fixed at construction.
 */
public final class FrameContentBinding implements ViewBinding {
    public final LinearLayout root;
    public final FrameLayout frameContainer;

    public FrameContentBinding(LinearLayout linearLayout, FrameLayout frameLayout) {
        this.root = linearLayout;
        this.frameContainer = frameLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }
}
