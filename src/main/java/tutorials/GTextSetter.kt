/*
 * Replaces the text of the binding's gText view with each message it receives.
 */
package tutorials

import databinding.TutorialsFragmentBinding as TutorialsBinding

class GTextSetter(
    private val binding: TutorialsBinding
): (String) -> Unit {
    override fun invoke(msg: String) {
        binding.gText.text = msg
    }
}
