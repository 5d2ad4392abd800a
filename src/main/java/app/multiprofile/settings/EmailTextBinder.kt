/*
 * Writes each string it receives as the text of logoutAllProfilesButton in
 * SettingsFragmentBinding.
 */
package app.multiprofile.settings

import com.quarirel.mojemetrosk.databinding.SettingsFragmentBinding

class EmailTextBinder(private val binding: SettingsFragmentBinding) : (String) -> Unit { override fun invoke(value: String) { binding.logoutAllProfilesButton.setText(value) } }
