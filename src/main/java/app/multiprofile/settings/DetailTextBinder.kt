/*
 * Writes each string it is called with into the detailText view.
 */
package app.multiprofile.settings

class DetailTextBinder(private val binding: SettingsBinding) : (String) -> Unit { override fun invoke(value: String) { binding.detailText.setText(value) } }
