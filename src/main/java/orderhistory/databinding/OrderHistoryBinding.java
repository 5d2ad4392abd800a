package orderhistory.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;

/**
 * The order history screen's views (layout order_history_collection_activity), as its activity binds
 * them (written from its caller: the class was missing).
 */
public final class OrderHistoryBinding implements androidx.viewbinding.ViewBinding {
    public final CoordinatorLayout rootView;

    public final FragmentContainerView container;

    public final TextView myOrdersTitle;

    public final Toolbar toolbar;

    public OrderHistoryBinding(
            CoordinatorLayout rootView,
            FragmentContainerView container,
            TextView myOrdersTitle,
            Toolbar toolbar) {
        this.rootView = rootView;
        this.container = container;
        this.myOrdersTitle = myOrdersTitle;
        this.toolbar = toolbar;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
