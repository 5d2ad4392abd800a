package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.quarirel.core.ui.errorState.ErrorStateView;
import com.quarirel.core.ui.shimmerView.ShimmerCollectionView;

/**
 * Binding of the my-offers categories (layout my_offers_category_collection_fragment), written from
 * StaticOffersChildCategoryFragment: the class was missing.
 */
public final class ChildCategoryFragmentBinding implements androidx.viewbinding.ViewBinding {

    public final FrameLayout root;

    public final ErrorStateView errorState;

    public final ShimmerFrameLayout loadingState;

    public final ShimmerCollectionView shimmerLoading;

    public final RecyclerView staticOfferCategoryRecyclerView;

    public ChildCategoryFragmentBinding(FrameLayout root, ErrorStateView errorState, ShimmerFrameLayout loadingState,
            ShimmerCollectionView shimmerLoading, RecyclerView staticOfferCategoryRecyclerView) {
        this.root = root;
        this.errorState = errorState;
        this.loadingState = loadingState;
        this.shimmerLoading = shimmerLoading;
        this.staticOfferCategoryRecyclerView = staticOfferCategoryRecyclerView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
