package app.languagedialog

import databinding.ChangeLanguageBinding

/**
 * Function object that writes each received string into the title view.
 */
internal class TitleTextSetter(
    private val binding: ChangeLanguageBinding
) : (String) -> Unit {
    override fun invoke(value: String) {
        binding.title.setText(value)
    }
}
