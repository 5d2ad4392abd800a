/*
 * Replaces the text of the binding's mText view with each message it receives.
 */
package tutorials

import databinding.TutorialsFragmentBinding as TutorialsBinding

class MTextSetter(
    private val binding: TutorialsBinding
): (String) -> Unit {
    override fun invoke(msg: String) {
        binding.mText.text = msg
    }
}
