package offersbinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentContainerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.quarirel.core.ui.errorState.ErrorStateView;
import com.quarirel.core.ui.shimmerView.ShimmerCollectionView;

/**
 * Binding of the my-offers screen (layout my_offers_activity): the screen's fragment container,
 * its error and loading states and its toolbar (written from MyOffersActivity: the class was missing).
 */
public final class MyOffersActivityBinding implements androidx.viewbinding.ViewBinding {

    public final LinearLayout root;

    public final FragmentContainerView container;

    public final ErrorStateView errorState;

    public final ShimmerFrameLayout loadingState;

    public final ShimmerCollectionView shimmerCollection;

    public final Toolbar toolbar;

    public MyOffersActivityBinding(LinearLayout root, FragmentContainerView container, ErrorStateView errorState,
            ShimmerFrameLayout loadingState, ShimmerCollectionView shimmerCollection, Toolbar toolbar) {
        this.root = root;
        this.container = container;
        this.errorState = errorState;
        this.loadingState = loadingState;
        this.shimmerCollection = shimmerCollection;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
