package app.multiprofile.settings

/**
 * Sets the title text directly; the value is not cached or compared.
 */
class TitleTextBinder(private val binding: SettingsBinding) : (String) -> Unit { override fun invoke(value: String) { binding.titleText.setText(value) } }
