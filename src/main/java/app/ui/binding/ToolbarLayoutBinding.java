package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import androidx.viewbinding.ViewBinding;

/**
 * Stores a LinearLayout root holding a frame container and a toolbar.
 */
public final class ToolbarLayoutBinding implements ViewBinding {
    public final LinearLayout root;
    public final FrameLayout frameContainer;
    public final Toolbar toolbar;

    public ToolbarLayoutBinding(LinearLayout linearLayout, FrameLayout frameLayout, Toolbar toolbar) {
        this.root = linearLayout;
        this.frameContainer = frameLayout;
        this.toolbar = toolbar;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }
}
