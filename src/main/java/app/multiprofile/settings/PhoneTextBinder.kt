/*
 * Writes each string it is called with into the phoneText view.
 */
package app.multiprofile.settings

class PhoneTextBinder(private val binding: SettingsBinding) : (String) -> Unit { override fun invoke(value: String) { binding.phoneText.setText(value) } }
