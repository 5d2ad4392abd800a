package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.quarirel.core.ui.errorState.ErrorStateView;
import com.quarirel.core.ui.shimmerView.ShimmerCollectionView;

/**
 * Binding of the points history screen (point_history_fragment): its data, error and loading
 * containers, the totals and the list, in the order PointHistoryCollectionFragment hands them over
 * (written from that caller: the class was missing).
 */
public final class PointHistoryFragmentBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final NestedScrollView dataState;
    public final ErrorStateView errorState;
    public final ShimmerCollectionView loadingCollection;
    public final ShimmerFrameLayout loadingState;
    public final RecyclerView pointCollection;
    public final TextView spentPoints;
    public final TextView spentPointsText;
    public final TextView totalCollectedPoints;
    public final TextView totalCollectedPointsText;

    public PointHistoryFragmentBinding(FrameLayout rootView, NestedScrollView dataState, ErrorStateView errorState, ShimmerCollectionView loadingCollection, ShimmerFrameLayout loadingState, RecyclerView pointCollection, TextView spentPoints, TextView spentPointsText, TextView totalCollectedPoints, TextView totalCollectedPointsText) {
        this.rootView = rootView;
        this.dataState = dataState;
        this.errorState = errorState;
        this.loadingCollection = loadingCollection;
        this.loadingState = loadingState;
        this.pointCollection = pointCollection;
        this.spentPoints = spentPoints;
        this.spentPointsText = spentPointsText;
        this.totalCollectedPoints = totalCollectedPoints;
        this.totalCollectedPointsText = totalCollectedPointsText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
