package app.languagedialog

import databinding.ChangeLanguageBinding

/**
 * Function object that writes each received string into the subtitle view.
 */
internal class SubtitleTextSetter(
    private val binding: ChangeLanguageBinding
) : (String) -> Unit {
    override fun invoke(value: String) {
        binding.subtitle.setText(value)
    }
}
