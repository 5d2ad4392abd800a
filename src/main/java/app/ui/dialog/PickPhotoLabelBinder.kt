/*
 * Labels the picture dialog's gallery button with the given string.
 */
package app.ui.dialog

class PickPhotoLabelBinder(private val owner: ChangePictureDialog) : (String) -> Unit {
  override fun invoke(s: String) {
    owner.binding!!.pickFromGalleryButton.setText(s)
  }
}
