package app.paging;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.quarirel.core.ui.errorState.ErrorStateView;

/**
 * Binding of paging_fragment: the title row, the list, its loading shimmer and the error state.
 */
public final class PagingFragmentBinding implements androidx.viewbinding.ViewBinding {

    public final FrameLayout root;

    public final View collectionTitle;

    public final TextView titleText;

    public final TextView countText;

    public final View dataState;

    public final RecyclerView recyclerView;

    public final View loadingState;

    public final ShimmerFrameLayout pagingView;

    public final ErrorStateView errorState;

    public PagingFragmentBinding(FrameLayout root, View collectionTitle, TextView titleText, TextView countText, View dataState, RecyclerView recyclerView, View loadingState, ShimmerFrameLayout pagingView, ErrorStateView errorState) {
        this.root = root;
        this.collectionTitle = collectionTitle;
        this.titleText = titleText;
        this.countText = countText;
        this.dataState = dataState;
        this.recyclerView = recyclerView;
        this.loadingState = loadingState;
        this.pagingView = pagingView;
        this.errorState = errorState;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
