/*
 * A String-to-Unit function object that sets the dialog binding's subtitle text to each string it
 * is invoked with.
 */
package app.languagedialog

import com.quarirel.mojemetrosk.databinding.ChangeLanguageDialogBinding

internal class SubtitleTextSetter(
    private val binding: ChangeLanguageDialogBinding
) : (String) -> Unit {
    override fun invoke(value: String) {
        binding.subtitle.setText(value)
    }
}
