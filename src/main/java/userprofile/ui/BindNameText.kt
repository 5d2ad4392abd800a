/*
 * Callback that writes any given string into the binding's name field.
 */
package userprofile.ui

import ui.binding3.ProfileBinding

internal class BindNameText(private val binding: ProfileBinding) : (String) -> Unit
{
    override fun invoke(name: String)
    {
        binding.name.setText(name)
    }
}
