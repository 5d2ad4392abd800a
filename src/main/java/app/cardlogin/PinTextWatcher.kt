/*
 * Watches the verification code field and toggles the verify button's active state on every text
 * change.
 */
package app.cardlogin

import android.text.Editable
import android.text.TextWatcher
import databinding.VerifyFragmentBinding

// Enables the confirm button once the six-character code is entered
internal class PinTextWatcher(private val screen: VerifyFragment) : TextWatcher {
  override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    // Null text or any length other than 6 deactivates the button: 5 characters gives false, 6
    // gives true and 7 gives false.
    screen.binding.btnVerify.setActive(s?.length == 6)
  }

  override fun afterTextChanged(s: Editable?) {}

  override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
}
