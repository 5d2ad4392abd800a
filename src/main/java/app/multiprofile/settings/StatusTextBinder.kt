/*
 * Writes each string it receives as the text of loginButton in SettingsFragmentBinding.
 */
package app.multiprofile.settings

import com.quarirel.mojemetrosk.databinding.SettingsFragmentBinding

class StatusTextBinder(private val binding: SettingsFragmentBinding) : (String) -> Unit { override fun invoke(value: String) { binding.loginButton.setText(value) } }
