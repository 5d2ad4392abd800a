/*
 * Puts the given string into the picture dialog's title view.
 */
package app.ui.dialog

class TitleTextBinder(private val owner: ChangePictureDialog) : (String) -> Unit {
  override fun invoke(s: String) {
    owner.binding!!.title.text = s
  }
}
