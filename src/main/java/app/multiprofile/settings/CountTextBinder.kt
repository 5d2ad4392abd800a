/*
 * Writes each string it is called with into the countText view.
 */
package app.multiprofile.settings

class CountTextBinder(private val binding: SettingsBinding) : (String) -> Unit { override fun invoke(value: String) { binding.countText.setText(value) } }
