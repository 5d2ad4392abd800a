/*
 * Click callback that picks a time of day on the date already stored on the holder. Without a
 * stored date it shows only a translated warning snackbar. Otherwise SelectTimeDialog.onDay merges
 * the picked time into that date. A result later than now is stored, shown as HH:mm and activates
 * the contact button. An earlier one brings a translated snackbar asking for a valid time.
 */
package business.contact.viewholders

import android.graphics.Color
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.dialog.SelectTimeDialog
import app.display.Formats
import com.quarirel.mojemetrosk.R
import com.google.android.material.snackbar.Snackbar
import java.util.Calendar

class OpenTimePickerAction(private val holder: ContactBusinessViewHolder

) : () -> Unit {
    override fun invoke() {
        val context = holder.itemView.context
        if (context != null) {
            if (holder.selectedDate != null) {
                SelectTimeDialog.show(
                    (context as FragmentActivity).supportFragmentManager
                ) { timeOfDay ->
                    val date = SelectTimeDialog.onDay(holder.selectedDate, timeOfDay)
                    // Compares epoch milliseconds, so a moment equal to the current instant counts
                    // as invalid.
                    if (date.time > Calendar.getInstance().time.time) {
                        // Updates the existing Calendar in place instead of replacing the holder's
                        // object.
                        holder.selectedDate?.time = date
                        holder.dateTimeBinding.timeInput.text = Formats.formatDate(date.time, "HH:mm")
                        holder.binding.contactButton.setActive(true)
                    } else {
                        // The text arrives through holder.scope, so the snackbar appears only once
                        // the translation is delivered.
                        holder.translator.downloadTranslations("t_enter_valid_time", holder.scope) { text ->
                            val snackBar =
                                Snackbar.make(holder.itemView, text, Snackbar.LENGTH_LONG)
                            // Forces the message text to white; the safe call skips recoloring if
                            // that view id is not found.
                            snackBar.view.findViewById<TextView>(R.id.snackbar_text)
                                ?.setTextColor(Color.WHITE)
                            snackBar.show()
                        }
                    }
                }
            } else {
                holder.translator.downloadTranslations("t_dialog_warning_date_first", holder.scope) { text ->
                    val snackBar = Snackbar.make(holder.itemView, text, Snackbar.LENGTH_LONG)
                    snackBar.view.findViewById<TextView>(R.id.snackbar_text)
                        ?.setTextColor(Color.WHITE)
                    snackBar.show()
                }
            }
        }
    }
}
