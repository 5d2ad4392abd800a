/*
 * Labels the picture dialog's take-picture button with the given string.
 */
package app.ui.dialog

class TakePhotoLabelBinder(private val owner: ChangePictureDialog) : (String) -> Unit {
  override fun invoke(s: String) {
    owner.binding!!.takePictureButton.setText(s)
  }
}
