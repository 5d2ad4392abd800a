/*
 * Puts the given string on the save-meeting dialog's add-to-calendar button.
 */
package app.ui.dialog

class AddToCalendarLabelBinder(private val owner: SaveMeetingDialog) : (String) -> Unit {
  override fun invoke(s: String) {
    owner.binding!!.addToCalendar.setText(s)
  }
}
