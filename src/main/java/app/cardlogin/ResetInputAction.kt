/*
 * Empties the verification code field, then calls removeInput on the verify fragment's view model.
 */
package app.cardlogin

import databinding.VerifyFragmentBinding

internal class ResetInputAction(private val fragment: VerifyFragment) : () -> Unit {
  override fun invoke() {
    (fragment.binding as VerifyFragmentBinding).codeInput.setText("")
          fragment.viewModel.removeInput()
  }
}
