/*
 * Replaces the text of the binding's qText view with each message it receives.
 */
package tutorials

import databinding.TutorialsFragmentBinding as TutorialsBinding

class QTextSetter(
    private val binding: TutorialsBinding
): (String) -> Unit{
    override fun invoke(msg: String) {
        binding.qText.text = msg
    }
}
