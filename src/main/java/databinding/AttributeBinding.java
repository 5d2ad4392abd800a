package databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import tagview.ChildTagBinding;

/**
 * Binding of a filter value row (layout vertical_attribute_view_holder) with its check box and tag (written from
 * VerticalAttributeViewHolder and AttributeAdapter: the class was missing).
 */
public final class AttributeBinding implements ViewBinding {
    public final FrameLayout root;
    public final CheckBox checkBox;
    public final ChildTagBinding childTag;

    public AttributeBinding(FrameLayout root, CheckBox checkBox, ChildTagBinding childTag) {
        this.root = root;
        this.checkBox = checkBox;
        this.childTag = childTag;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
