package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentContainerView;

import com.quarirel.core.ui.errorState.ErrorStateView;
import com.quarirel.core.ui.shimmerView.ShimmerCollectionView;
import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Groups the toolbar screen's container views: a fragment container, an error state, a shimmer
 * layout and a shimmer collection. The binding only stores them and does not switch between them.
 */
public final class ShimmerToolbarBinding implements ViewBinding {
    public final LinearLayout root;
    public final FragmentContainerView fragmentContainer;
    public final ErrorStateView errorState;
    public final ShimmerFrameLayout shimmerLayout;
    public final ShimmerCollectionView shimmerCollection;
    public final Toolbar toolbar;

    /**
     * Arguments are taken in declaration order. The LinearLayout comes first because it becomes
     * the root returned by b().
     */
    public ShimmerToolbarBinding(LinearLayout linearLayout, FragmentContainerView fragmentContainerView, ErrorStateView errorStateView, ShimmerFrameLayout shimmerFrameLayout, ShimmerCollectionView shimmerCollectionView, Toolbar toolbar) {
        this.root = linearLayout;
        this.fragmentContainer = fragmentContainerView;
        this.errorState = errorStateView;
        this.shimmerLayout = shimmerFrameLayout;
        this.shimmerCollection = shimmerCollectionView;
        this.toolbar = toolbar;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }
}
