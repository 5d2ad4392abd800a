/*
 * Puts the given string into the picture dialog's orText view.
 */
package app.ui.dialog

class OrTextBinder(private val owner: ChangePictureDialog) : (String) -> Unit {
  override fun invoke(s: String) {
    owner.binding!!.orText.text = s
  }
}
