package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.quarirel.core.ui.errorState.ErrorStateView;
import com.quarirel.core.ui.widgets.loadingButton.QuariRelButton;

/**
 * Binding of the filter screen (filter_activity), in the order that FilterActivity.createBinding
 * hands the views in (written from its caller: the class was missing).
 */
public final class FilterBinding implements ViewBinding {
    public final LinearLayout root;
    public final FrameLayout dataState;
    public final ErrorStateView errorState;
    public final QuariRelButton filterButton;
    public final LinearLayout filterContainer;
    public final TextView filterFragmentClear;
    public final ShimmerFrameLayout loadingState;
    public final Toolbar toolbar;

    public FilterBinding(LinearLayout root, FrameLayout dataState, ErrorStateView errorState,
                         QuariRelButton filterButton, LinearLayout filterContainer,
                         TextView filterFragmentClear, ShimmerFrameLayout loadingState, Toolbar toolbar) {
        this.root = root;
        this.dataState = dataState;
        this.errorState = errorState;
        this.filterButton = filterButton;
        this.filterContainer = filterContainer;
        this.filterFragmentClear = filterFragmentClear;
        this.loadingState = loadingState;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
