/*
 * Turns each calendar record from the view model into a calendar edit intent. Invoking the
 * coroutine collects calendarEvents, and the collector starts an ACTION_EDIT activity for every
 * record it receives.
 */
package app.lastactivity.ui

import android.content.Intent
import app.stock.alert.StockAlertRecord
import com.quarirel.lastactivity.ui.MeetingDetailActivity
import kotlinx.coroutines.flow.FlowCollector

class ObserveCalendarEventCoroutine(private val activity: MeetingDetailActivity) {
    suspend operator fun invoke() {
        activity.viewModel.calendarEvents.collect(CalendarIntentCollector(activity))
    }
}

// Opens the calendar editor prefilled with the event's times and title
class CalendarIntentCollector(private val activity: MeetingDetailActivity) : FlowCollector<StockAlertRecord> {
    override suspend fun emit(value: StockAlertRecord) {
        val intent = Intent(Intent.ACTION_EDIT)
        intent.type = "vnd.android.cursor.item/event"
        intent.putExtra("beginTime", value.createdAt)
        intent.putExtra("endTime", value.updatedAt)
        // A null message becomes an empty title.
        intent.putExtra("title", value.message ?: "")
        // NEW_TASK lets the editor start in its own task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        activity.startActivity(intent)
    }
}
