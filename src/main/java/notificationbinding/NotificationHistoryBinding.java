package notificationbinding;

import android.view.View;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the notification history screen (notification_list_activity): the container of its
 * list (written from its caller: the class was missing).
 */
public final class NotificationHistoryBinding implements ViewBinding {
    public final CoordinatorLayout rootView;

    public final FragmentContainerView container;

    public NotificationHistoryBinding(CoordinatorLayout rootView, FragmentContainerView container) {
        this.rootView = rootView;
        this.container = container;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
