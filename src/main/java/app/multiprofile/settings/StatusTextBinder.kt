package app.multiprofile.settings

/**
 * Overwrites the status text with each value, without formatting it.
 */
class StatusTextBinder(private val binding: SettingsBinding) : (String) -> Unit { override fun invoke(value: String) { binding.statusText.setText(value) } }
