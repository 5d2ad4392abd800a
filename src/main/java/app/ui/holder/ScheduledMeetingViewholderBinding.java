package app.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import com.quarirel.mojemetrosk.R;

/**
 * View binding of layout scheduled_meeting_viewholder, a meeting's row in the last activities
 * (written from ScheduledMeetingViewHolder, which binds and reads it: the class was missing).
 */
public final class ScheduledMeetingViewholderBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;
    @NonNull
    public final View scheduledMeetingActionIdentifier;
    @NonNull
    public final TextView scheduledMeetingTitle;
    @NonNull
    public final TextView scheduledMeetingBusiness;
    @NonNull
    public final ImageView scheduledMeetingStatusIndicator;
    @NonNull
    public final TextView scheduledMeetingStatus;
    @NonNull
    public final TextView scheduledMeetingDateTitle;
    @NonNull
    public final TextView scheduledMeetingDate;

    private ScheduledMeetingViewholderBinding(@NonNull CardView rootView) {
        this.rootView = rootView;
        this.scheduledMeetingActionIdentifier = rootView.requireViewById(R.id.scheduled_meeting_action_identifier);
        this.scheduledMeetingTitle = rootView.requireViewById(R.id.scheduled_meeting_title);
        this.scheduledMeetingBusiness = rootView.requireViewById(R.id.scheduled_meeting_business);
        this.scheduledMeetingStatusIndicator = rootView.requireViewById(R.id.scheduled_meeting_status_indicator);
        this.scheduledMeetingStatus = rootView.requireViewById(R.id.scheduled_meeting_status);
        this.scheduledMeetingDateTitle = rootView.requireViewById(R.id.scheduled_meeting_date_title);
        this.scheduledMeetingDate = rootView.requireViewById(R.id.scheduled_meeting_date);
    }

    @NonNull
    public static ScheduledMeetingViewholderBinding bind(@NonNull View view) {
        return new ScheduledMeetingViewholderBinding((CardView) view);
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }
}
