/*
 * Sets the time caption to the given label followed by a colon and a space.
 */
package app.ui.dialog

class TimeLabelBinder(private val owner: SaveMeetingDialog) : (String) -> Unit {
  override fun invoke(s: String) {
    owner.binding!!.timeTxt.text = "$s: "
  }
}
