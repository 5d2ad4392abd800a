/*
 * Pairs a LinearLayout root with a Toolbar, stores both as given, and getRoot returns the
 * LinearLayout.
 */
package branonex.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

public final class ToolbarBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayout rootView;

    public final Toolbar toolbar;

    public ToolbarBinding(
            LinearLayout rootView,
            Toolbar toolbar) {
        this.rootView = rootView;
        this.toolbar = toolbar;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
