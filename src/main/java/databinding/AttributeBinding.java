package databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of a filter value row with its check box (written from VerticalAttributeViewHolder: the class was missing).
 */
public final class AttributeBinding implements ViewBinding {
    public final FrameLayout root;
    public final CheckBox checkBox;

    public AttributeBinding(FrameLayout root, CheckBox checkBox) {
        this.root = root;
        this.checkBox = checkBox;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
