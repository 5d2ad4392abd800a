package databinding

import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.facebook.shimmer.ShimmerFrameLayout
import com.quarirel.core.ui.errorState.ErrorStateView
import com.quarirel.core.ui.shimmerView.ShimmerCollectionView

/**
 * Binding of the coupon collection (coupon_collection_fragment): the grid, its error and loading
 * states (written from CouponCollectionFragment, which builds it: the class was missing).
 */
class CouponCollectionFragmentBinding(
    val root: FrameLayout,
    val collection: RecyclerView,
    val errorState: ErrorStateView,
    val loadingState: ShimmerFrameLayout,
    val shimmerLoading: ShimmerCollectionView,
) : ViewBinding {
    override fun getRoot(): View = root
}
