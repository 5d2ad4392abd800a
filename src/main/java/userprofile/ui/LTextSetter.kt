/*
 * Writes the given department name into the binding's department name text field.
 */
package userprofile.ui

import ui.binding3.ProfileBinding

class LTextSetter(private val binding: ProfileBinding) : (String) -> Unit {

    override fun invoke(departmentName: String) {
        binding.departmentNameText.setText(departmentName)
    }
}
