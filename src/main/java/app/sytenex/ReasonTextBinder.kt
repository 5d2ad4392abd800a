/*
 * Callback that writes the given text onto the activity's action button, replacing the previous
 * label on each call.
 */
package app.sytenex

import com.quarirel.lastactivity.ui.selectSyteNex.SelectMeetingReasonActivity

internal class ReasonTextBinder(private val activity: SelectMeetingReasonActivity) :
    (String) -> Unit {
    override fun invoke(text: String) {
        with(activity) {
            binding.actionButton.setText(text)
        }
    }
}
