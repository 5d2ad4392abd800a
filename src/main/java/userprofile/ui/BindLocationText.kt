/*
 * Callback that writes any given string into the binding's location field.
 */
package userprofile.ui

import ui.binding3.ProfileBinding

internal class BindLocationText(private val binding: ProfileBinding) : (String) -> Unit
{
    override fun invoke(location: String)
    {
        binding.location.setText(location)
    }
}
