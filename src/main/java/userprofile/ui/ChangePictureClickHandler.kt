/*
 * On invoke, shows a new picture-change dialog in the parent fragment manager, tagged
 * "changePicture".
 */
package userprofile.ui

import app.ui.dialog.ChangePictureDialog

class ChangePictureClickHandler(private val fragment: UserProfileFragment) : () -> Unit {
    override fun invoke() {
        ChangePictureDialog().show(fragment.parentFragmentManager, "changePicture")
    }
}
