package databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the value picker that answers its caller with a result (makro_vertical_attribute_collection_activity), in the order that its activity's createBinding hands the views in (written from its caller: the class was missing).
 */
public final class MakroVerticalAttributeCollectionBinding implements ViewBinding {
    public final LinearLayout root;
    public final EditText filterAttributeSearch;
    public final FrameLayout filterCollectionContainer;
    public final Toolbar toolbar;

    public MakroVerticalAttributeCollectionBinding(LinearLayout root, EditText filterAttributeSearch, FrameLayout filterCollectionContainer, Toolbar toolbar) {
        this.root = root;
        this.filterAttributeSearch = filterAttributeSearch;
        this.filterCollectionContainer = filterCollectionContainer;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
