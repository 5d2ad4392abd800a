package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import u2.a_2;

/**
 * Holds a LinearLayout root and the FrameLayout inside it. The fields are fixed at construction.
 */
public final class FrameContentBinding implements a_2 {
    public final LinearLayout root;
    public final FrameLayout frameContainer;

    public FrameContentBinding(LinearLayout linearLayout, FrameLayout frameLayout) {
        this.root = linearLayout;
        this.frameContainer = frameLayout;
    }

    @Override // u2.a_2
    public final View b() {
        return this.root;
    }
}
