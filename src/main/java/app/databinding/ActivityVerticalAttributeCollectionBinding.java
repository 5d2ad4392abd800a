package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import com.quarirel.core.ui.widgets.loadingButton.QuariRelButton;

/**
 * Binding of the value picker of a filter group (vertical_attribute_collection_activity), in the order that its activity's createBinding hands the views in (written from its callers: the class was missing).
 */
public final class ActivityVerticalAttributeCollectionBinding implements ViewBinding {
    public final LinearLayout root;
    public final EditText filterAttributeSearch;
    public final FrameLayout filterCollectionContainer;
    public final QuariRelButton filterFab;
    public final Toolbar toolbar;

    public ActivityVerticalAttributeCollectionBinding(LinearLayout root, EditText filterAttributeSearch, FrameLayout filterCollectionContainer, QuariRelButton filterFab, Toolbar toolbar) {
        this.root = root;
        this.filterAttributeSearch = filterAttributeSearch;
        this.filterCollectionContainer = filterCollectionContainer;
        this.filterFab = filterFab;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
