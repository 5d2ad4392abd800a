package tagview;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of a filter value row's tag (the view child_tag of vertical_attribute_view_holder; written from
 * AttributeAdapter: the class was missing).
 */
public final class ChildTagBinding implements ViewBinding {
    private final View rootView;

    private ChildTagBinding(View rootView) {
        this.rootView = rootView;
    }

    public static ChildTagBinding bind(View view) {
        return new ChildTagBinding(view);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
