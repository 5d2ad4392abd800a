/*
 * Implements a String-to-Unit function that writes each string it receives into the dialog
 * binding's confirm button.
 */
package app.languagedialog

import com.quarirel.mojemetrosk.databinding.ChangeLanguageDialogBinding

internal class ButtonTextSetter(
    private val binding: ChangeLanguageDialogBinding
) : (String) -> Unit {
    override fun invoke(value: String) {
        binding.confirmButton.setText(value)
    }
}
