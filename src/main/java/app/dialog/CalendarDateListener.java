/*
 * Copies the day picked in a CalendarView into the owning date dialog fragment's selectedDate.
 */
package app.dialog;

import android.widget.CalendarView;

public final class CalendarDateListener implements CalendarView.OnDateChangeListener {
    public final SelectDateDialogFragment owner;

    public CalendarDateListener(SelectDateDialogFragment selectDateDialogFragment) {
        this.owner = selectDateDialogFragment;
    }

    @Override // android.widget.CalendarView.OnDateChangeListener
    public final void onSelectedDayChange(CalendarView view, int year, int month, int dayOfMonth) {
        SelectDateDialogFragment fragment = this.owner;
        SelectDateDialogFragment.Companion companion = SelectDateDialogFragment.Companion;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "<anonymous parameter 0>");
        // CalendarView gives the month zero-based, so 0 means January, and it is passed on
        // unchanged; each change overwrites the previous selection.
        fragment.selectedDate.set(year, month, dayOfMonth);
    }
}
