/*
 * Sets the binding's head-of-department name text field to the given string.
 */
package userprofile.ui

import ui.binding3.ProfileBinding

class JTextSetter(private val binding: ProfileBinding) : (String) -> Unit {

    override fun invoke(headOfDepartmentName: String) {
        binding.headOfDepartmentNameText.setText(headOfDepartmentName)
    }
}
