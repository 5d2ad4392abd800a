/*
 * Replaces the text of the binding's dText view with each message it receives.
 */
package tutorials

import databinding.TutorialsFragmentBinding as TutorialsBinding

class DTextSetter(
    private val binding: TutorialsBinding
): (String) -> Unit{
    override fun invoke(msg: String) {
        binding.dText.text = msg
    }
}
