/*
 * Writes one message into five text views, fText, lText, cText, pText and iText, so all of them
 * show the same string.
 */
package tutorials

import databinding.TutorialsFragmentBinding as TutorialsBinding

class MultiTextSetter(
    private val binding: TutorialsBinding
): (String) -> Unit {
    override fun invoke(msg: String) {
        binding.fText.text = msg
        binding.lText.text = msg
        binding.cText.text = msg
        binding.pText.text = msg
        binding.iText.text = msg
    }
}
