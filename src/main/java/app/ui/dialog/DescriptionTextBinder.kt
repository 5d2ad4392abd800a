/*
 * Puts the given string into the picture dialog's subtitle view.
 */
package app.ui.dialog

class DescriptionTextBinder(private val owner: ChangePictureDialog) : (String) -> Unit {
  override fun invoke(s: String) {
    owner.binding!!.subtitle.text = s
  }
}
