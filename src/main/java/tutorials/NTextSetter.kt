/*
 * Replaces the text of the binding's nText view with each message it receives.
 */
package tutorials

import databinding.TutorialsFragmentBinding as TutorialsBinding

class NTextSetter(
    private val binding: TutorialsBinding
): (String) -> Unit {
    override fun invoke(msg: String) {
        binding.nText.text = msg
    }
}
