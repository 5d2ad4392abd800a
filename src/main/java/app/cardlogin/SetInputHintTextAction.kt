/*
 * Uses the given string as the label of the verify fragment's btnVerify button.
 */
package app.cardlogin

import databinding.VerifyFragmentBinding

internal class SetInputHintTextAction(private val fragment: VerifyFragment) : (kotlin.String) -> Unit {
  override fun invoke(text: String) {
    fragment.binding.btnVerify.setText(text)
  }
}
