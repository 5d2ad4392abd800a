/*
 * Callback that writes any given string into the binding's email field.
 */
package userprofile.ui

import ui.binding3.ProfileBinding

internal class BindEmailText(private val binding: ProfileBinding) : (String) -> Unit
{
    override fun invoke(email: String)
    {
        binding.email.setText(email)
    }
}
