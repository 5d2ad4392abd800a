/*
 * Callback that writes any given string into the binding's phone field.
 */
package userprofile.ui

import ui.binding3.ProfileBinding

internal class BindPhoneText(private val binding: ProfileBinding) : (String) -> Unit
{
    override fun invoke(phone: String)
    {
        binding.phone.setText(phone)
    }
}
