/*
 * Puts the given string into the save-meeting dialog's subTitle view.
 */
package app.ui.dialog

class SubtitleBinder(private val owner: SaveMeetingDialog) : (String) -> Unit {
  override fun invoke(s: String) {
    owner.binding!!.subTitle.text = s
  }
}
