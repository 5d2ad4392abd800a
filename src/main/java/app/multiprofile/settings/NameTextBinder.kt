/*
 * Writes each string it receives as the text of logoutButton in SettingsFragmentBinding.
 */
package app.multiprofile.settings

import com.quarirel.mojemetrosk.databinding.SettingsFragmentBinding

class NameTextBinder(private val binding: SettingsFragmentBinding) : (String) -> Unit { override fun invoke(value: String) { binding.logoutButton.setText(value) } }
