package lastactivitybinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the meeting detail screen (activity_last_detail): the container of its fragment and its
 * toolbar (written from its caller, MeetingDetailActivity: the class was missing).
 */
public final class ActivityLastDetailBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final FrameLayout frame;

    public final Toolbar toolbar;

    public ActivityLastDetailBinding(LinearLayout rootView, FrameLayout frame, Toolbar toolbar) {
        this.rootView = rootView;
        this.frame = frame;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
