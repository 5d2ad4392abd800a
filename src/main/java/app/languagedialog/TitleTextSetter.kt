/*
 * A callable that writes each string it receives into the dialog binding's title view.
 */
package app.languagedialog

import com.quarirel.mojemetrosk.databinding.ChangeLanguageDialogBinding

internal class TitleTextSetter(
    private val binding: ChangeLanguageDialogBinding
) : (String) -> Unit {
    override fun invoke(value: String) {
        binding.title.setText(value)
    }
}
