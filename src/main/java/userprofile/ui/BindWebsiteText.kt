/*
 * Callback that writes any given string into the binding's website field.
 */
package userprofile.ui

import ui.binding3.ProfileBinding

internal class BindWebsiteText(private val binding: ProfileBinding) : (String) -> Unit
{
    override fun invoke(website: String)
    {
        binding.website.setText(website)
    }
}
