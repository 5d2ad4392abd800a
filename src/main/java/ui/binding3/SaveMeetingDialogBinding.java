package ui.binding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarirel.core.ui.widgets.loadingButton.QuariRelButton;

import androidx.viewbinding.ViewBinding;

/**
 * The save-meeting sheet: the meeting's place, date and time with their labels, and the button
 * that adds it to the calendar.
 */
public final class SaveMeetingDialogBinding implements ViewBinding {
    public final LinearLayout root;
    public final QuariRelButton addToCalendar;
    public final TextView dateTxt;
    public final TextView meetDate;
    public final TextView meetPlace;
    public final TextView meetTime;
    public final TextView subTitle;
    public final TextView timeTxt;
    public final TextView title;

    public SaveMeetingDialogBinding(LinearLayout root, QuariRelButton addToCalendar, TextView dateTxt, TextView meetDate, TextView meetPlace, TextView meetTime, TextView subTitle, TextView timeTxt, TextView title) {
        this.root = root;
        this.addToCalendar = addToCalendar;
        this.dateTxt = dateTxt;
        this.meetDate = meetDate;
        this.meetPlace = meetPlace;
        this.meetTime = meetTime;
        this.subTitle = subTitle;
        this.timeTxt = timeTxt;
        this.title = title;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
