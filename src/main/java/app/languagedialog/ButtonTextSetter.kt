package app.languagedialog

import databinding.ChangeLanguageBinding

/**
 * Function object that writes each received string into the button text.
 */
internal class ButtonTextSetter(
    private val binding: ChangeLanguageBinding
) : (String) -> Unit {
    override fun invoke(value: String) {
        binding.button.setText(value)
    }
}
