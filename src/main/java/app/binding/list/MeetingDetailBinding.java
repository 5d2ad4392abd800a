package app.binding.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.quarirel.core.ui.errorState.ErrorStateView;
import com.quarirel.core.ui.widgets.loadingButton.QuariRelButton;
import com.quarirel.mojemetrosk.R;

/**
 * Binding of the meeting detail (meeting_detail_fragment): the labels that MeetingDetailFragment
 * translates, the meeting's values and states that ObserveViewStateCoroutine shows, and the inputs
 * of a new date and time (written from its callers: the class was missing).
 */
public final class MeetingDetailBinding implements ViewBinding {
    public final View rootView;
    public final QuariRelButton actionButton;
    public final TextView createdText;
    public final View dataState;
    public final ErrorStateView errorState;
    public final View infoRow;
    public final TextView lastModifiedText;
    public final ShimmerFrameLayout loadingState;
    public final View meetingChangeRequestFrame;
    public final TextView messageText;
    public final TextView reasonText;
    public final TextView schedulesMeetingBusiness;
    public final TextView schedulesMeetingBusinessTxt;
    public final TextView schedulesMeetingChangeDateTitle;
    public final TextView schedulesMeetingDateStartTxt;
    public final TextView schedulesMeetingTxt;
    public final TextView schedulesSyteNex;
    public final QuariRelButton schedulesSyteNexAddToCalendar;
    public final QuariRelButton schedulesSyteNexChangeMeetingButton;
    public final QuariRelButton schedulesSyteNexConfirmMeetingButton;
    public final TextView schedulesSyteNexTxt;
    public final ImageView statusIcon;
    public final TextView statusText;
    public final TextView textOr;
    public final QuariRelButton timeButton;

    private MeetingDetailBinding(View rootView) {
        this.rootView = rootView;
        actionButton = rootView.findViewById(R.id.action_button);
        createdText = rootView.findViewById(R.id.created_text);
        dataState = rootView.findViewById(R.id.data_state);
        errorState = rootView.findViewById(R.id.error_state);
        infoRow = rootView.findViewById(R.id.info_row);
        lastModifiedText = rootView.findViewById(R.id.last_modified_text);
        loadingState = rootView.findViewById(R.id.loading_state);
        meetingChangeRequestFrame = rootView.findViewById(R.id.meeting_change_request_frame);
        messageText = rootView.findViewById(R.id.message_text);
        reasonText = rootView.findViewById(R.id.reason_text);
        schedulesMeetingBusiness = rootView.findViewById(R.id.schedules_meeting_business);
        schedulesMeetingBusinessTxt = rootView.findViewById(R.id.schedules_meeting_business_txt);
        schedulesMeetingChangeDateTitle = rootView.findViewById(R.id.schedules_meeting_change_date_title);
        schedulesMeetingDateStartTxt = rootView.findViewById(R.id.schedules_meeting_date_start_txt);
        schedulesMeetingTxt = rootView.findViewById(R.id.schedules_meeting_txt);
        schedulesSyteNex = rootView.findViewById(R.id.schedules_syte_nex);
        schedulesSyteNexAddToCalendar = rootView.findViewById(R.id.schedules_syte_nex_add_to_calendar);
        schedulesSyteNexChangeMeetingButton = rootView.findViewById(R.id.schedules_syte_nex_change_meeting_button);
        schedulesSyteNexConfirmMeetingButton = rootView.findViewById(R.id.schedules_syte_nex_confirm_meeting_button);
        schedulesSyteNexTxt = rootView.findViewById(R.id.schedules_syte_nex_txt);
        statusIcon = rootView.findViewById(R.id.status_icon);
        statusText = rootView.findViewById(R.id.status_text);
        textOr = rootView.findViewById(R.id.text_or);
        timeButton = rootView.findViewById(R.id.time_button);
    }

    public static MeetingDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new MeetingDetailBinding(inflater.inflate(R.layout.meeting_detail_fragment, parent, attachToParent));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
