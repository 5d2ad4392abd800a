/*
 * Writes a given string into the profile layout's companyPartner text view.
 */
package userprofile.ui

import ui.binding3.ProfileBinding

class ProfileTitleTextSetter(private val binding: ProfileBinding) : (String) -> Unit {
    override fun invoke(t: String) {
        binding.companyPartner.text = t
    }
}
