/*
 * Writes each string it is called with into the errorText view.
 */
package app.multiprofile.settings

class ErrorTextBinder(private val binding: SettingsBinding) : (String) -> Unit { override fun invoke(value: String) { binding.errorText.setText(value) } }
