package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout meeting_reason_view_holder, a meeting reason's row (written from
 * app.sytenex.MeetingReasonAdapter, which builds it, and MeetingReasonViewHolder, which reads it: the class was missing).
 */
public final class MeetingReasonViewHolderBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    /** The row's layout, which the holder colours. */
    @NonNull
    public final FrameLayout secondView;
    /** The reason's name. */
    @NonNull
    public final TextView firstView;
    /** The mark of the selected reason. */
    @NonNull
    public final ImageView meetingReasonViewHolderSelected;

    public MeetingReasonViewHolderBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout secondView,
            @NonNull TextView firstView, @NonNull ImageView meetingReasonViewHolderSelected) {
        this.rootView = rootView;
        this.secondView = secondView;
        this.firstView = firstView;
        this.meetingReasonViewHolderSelected = meetingReasonViewHolderSelected;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
