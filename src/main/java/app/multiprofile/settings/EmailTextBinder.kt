package app.multiprofile.settings

/**
 * The email button label follows each value passed in.
 */
class EmailTextBinder(private val binding: SettingsBinding) : (String) -> Unit { override fun invoke(value: String) { binding.emailButton.setText(value) } }
