/*
 * Puts the given string into the save-meeting dialog's title view.
 */
package app.ui.dialog

class MeetingPlaceBinder(private val owner: SaveMeetingDialog) : (String) -> Unit {
  override fun invoke(s: String) {
    owner.binding!!.title.text = s
  }
}
