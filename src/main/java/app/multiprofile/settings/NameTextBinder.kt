package app.multiprofile.settings

/**
 * The name button label follows each value passed in.
 */
class NameTextBinder(private val binding: SettingsBinding) : (String) -> Unit { override fun invoke(value: String) { binding.nameButton.setText(value) } }
