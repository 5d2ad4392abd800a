package app.databinding;

import android.view.View;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.quarirel.mojemetrosk.R;

/**
 * Binding of the order detail's loading placeholder, inside the detail's layout (written from its
 * caller, OrderHistoryDetailFragment: the class was missing).
 */
public final class OrderHistoryDetailLoadingBinding implements ViewBinding {
    public final ShimmerFrameLayout loadingFrame;

    private OrderHistoryDetailLoadingBinding(ShimmerFrameLayout loadingFrame) {
        this.loadingFrame = loadingFrame;
    }

    @Override
    public ShimmerFrameLayout getRoot() {
        return loadingFrame;
    }

    public static OrderHistoryDetailLoadingBinding bind(View root) {
        return new OrderHistoryDetailLoadingBinding(ViewBindings.findChildViewById(root, R.id.loading_frame));
    }
}
