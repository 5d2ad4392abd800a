/*
 * Writes each string it is called with into the hintText view.
 */
package app.multiprofile.settings

class HintTextBinder(private val binding: SettingsBinding) : (String) -> Unit { override fun invoke(value: String) { binding.hintText.setText(value) } }
