/*
 * Shows each string it receives as the text of the binding's text view.
 */
package app.multiprofile.settings

import databinding.TextBinding

class TextViewUpdater(private val binding: TextBinding) : (String) -> Unit {

    override fun invoke(address: String) {
        binding.textView.text = address
    }

}
