/*
 * Click callback that opens a date dialog limited to today through two years ahead, preselecting
 * the holder's stored date or else today. The chosen date is saved on the holder and shown as a
 * formatted label in the date field.
 */
package business.contact.viewholders

import androidx.fragment.app.FragmentActivity
import app.dialog.SelectDateDialogFragment
import java.util.Calendar
import providers.DistanceUtils

class OpenDatePickerAction(private val holder: ContactBusinessViewHolder) : () -> Unit {
    override fun invoke() {
        val minDate = Calendar.getInstance()
        // Keeps the current moment but raises the year by two.
        val maxDate = Calendar.getInstance().apply {
            set(Calendar.YEAR, get(Calendar.YEAR) + 2)
        }
        SelectDateDialogFragment.show(minDate, maxDate, holder.selectedDate ?: Calendar.getInstance(),
            ((holder.itemView.context) as FragmentActivity).supportFragmentManager
        ) { date ->
            holder.selectedDate = Calendar.getInstance().apply { time = date }
            // selectedDate was set on the previous line, so the fallback to now does not apply
            // here.
            holder.dateTimeBinding.dateInput.text = DistanceUtils.formatDateLabel(holder.itemView.context, (holder.selectedDate ?: Calendar.getInstance()).time)
        }
    }
}
