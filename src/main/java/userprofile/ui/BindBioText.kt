/*
 * Callback that writes any given string into the binding's bio field.
 */
package userprofile.ui

import ui.binding3.ProfileBinding

internal class BindBioText(private val binding: ProfileBinding) : (String) -> Unit
{
    override fun invoke(bio: String)
    {
        binding.bio.setText(bio)
    }
}
