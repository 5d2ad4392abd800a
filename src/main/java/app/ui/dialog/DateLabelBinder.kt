/*
 * Sets the date caption to the given label followed by a colon and a space.
 */
package app.ui.dialog

class DateLabelBinder(private val owner: SaveMeetingDialog) : (String) -> Unit {
  override fun invoke(s: String) {
    owner.binding!!.dateTxt.text = "$s: "
  }
}
