/*
 * Replaces the text of the binding's jText view with each message it receives.
 */
package tutorials

import databinding.TutorialsFragmentBinding as TutorialsBinding

class JTextSetter(
    private val binding: TutorialsBinding
): (String) -> Unit {
    override fun invoke(msg: String) {
        binding.jText.text = msg
    }
}
