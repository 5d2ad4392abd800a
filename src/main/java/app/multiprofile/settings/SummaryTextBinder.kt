/*
 * Writes each string it is called with into the summaryText view.
 */
package app.multiprofile.settings

class SummaryTextBinder(private val binding: SettingsBinding) : (String) -> Unit { override fun invoke(value: String) { binding.summaryText.setText(value) } }
