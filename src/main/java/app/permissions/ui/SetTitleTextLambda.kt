/*
 * Function object that sets the binding's userPermissionsTitle text to the given string.
 */
package app.permissions.ui

import views.EditPermissionsBinding

class SetTitleTextLambda(private val binding : EditPermissionsBinding) : (String) -> Unit{
    override fun invoke(text: String) {
        binding.userPermissionsTitle.text = text
    }
}
