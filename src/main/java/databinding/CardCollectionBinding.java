package databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.quarirel.core.ui.shimmerView.ShimmerCollectionView;

/**
 * Binding of multi_profile_card_collection_widget: the card list, its loading shimmer and the
 * placeholder cards that the shimmer shows. Written from its caller, MultiProfileCardCollectionWidget.
 */
public final class CardCollectionBinding implements androidx.viewbinding.ViewBinding {

    public final FrameLayout root;

    public final RecyclerView cardCollection;

    public final ShimmerFrameLayout loadingState;

    public final ShimmerCollectionView shimmerLoading;

    public CardCollectionBinding(FrameLayout root, RecyclerView cardCollection, ShimmerFrameLayout loadingState, ShimmerCollectionView shimmerLoading) {
        this.root = root;
        this.cardCollection = cardCollection;
        this.loadingState = loadingState;
        this.shimmerLoading = shimmerLoading;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
