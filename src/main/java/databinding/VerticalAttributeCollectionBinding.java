package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.quarirel.core.ui.errorState.ErrorStateView;
import com.quarirel.core.ui.shimmerView.ShimmerCollectionView;

/**
 * Binding of a filter group's value lists, the chosen ones above all of them (vertical_attribute_collection_fragment), in the order that VerticalAttributeCollectionFragment hands the views in (written from its caller: the class was missing).
 */
public final class VerticalAttributeCollectionBinding implements ViewBinding {
    public final CoordinatorLayout root;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final LinearLayout dataState;
    public final ErrorStateView errorState;
    public final RecyclerView filterRecyclerView;
    public final RecyclerView filterRecyclerViewSelected;
    public final TextView filterSelectedTitle;
    public final TextView filterTitle;
    public final ShimmerCollectionView loadingCollection;
    public final ShimmerFrameLayout loadingState;

    public VerticalAttributeCollectionBinding(CoordinatorLayout root, CollapsingToolbarLayout collapsingToolbar, LinearLayout dataState, ErrorStateView errorState, RecyclerView filterRecyclerView, RecyclerView filterRecyclerViewSelected, TextView filterSelectedTitle, TextView filterTitle, ShimmerCollectionView loadingCollection, ShimmerFrameLayout loadingState) {
        this.root = root;
        this.collapsingToolbar = collapsingToolbar;
        this.dataState = dataState;
        this.errorState = errorState;
        this.filterRecyclerView = filterRecyclerView;
        this.filterRecyclerViewSelected = filterRecyclerViewSelected;
        this.filterSelectedTitle = filterSelectedTitle;
        this.filterTitle = filterTitle;
        this.loadingCollection = loadingCollection;
        this.loadingState = loadingState;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
