/*
 * Puts the email into emailText and makes a tap on it call sendEmail with that address, the
 * fragment's context and two null arguments.
 */
package alvelia.home

import app.availability.sendEmail
import extensions.setOnClickWithThrottle
import utils.ContextUtils

class BindEmailText(val fragment: AlveLiaHomeFragment) : (String) -> Unit {
  override fun invoke(email: String) {
    fragment.binding.emailText.apply {
      text = email
      setOnClickWithThrottle(ContextUtils.coroutineScope(fragment)) {
        sendEmail(fragment.requireContext(), email, null, null)
      }
    }
  }
}
