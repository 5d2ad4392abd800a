/*
 * Puts the phone string into phoneText and makes a tap on it call dialPhone with that same string
 * and the fragment's context.
 */
package alvelia.home

import app.availability.dialPhone
import extensions.setOnClickWithThrottle
import utils.ContextUtils

class BindPhoneText(val fragment: AlveLiaHomeFragment) : (String) -> Unit {
  override fun invoke(phone: String) {
    fragment.binding.phoneText.apply {
      text = phone
      setOnClickWithThrottle(ContextUtils.coroutineScope(fragment)) {
        dialPhone(fragment.requireContext(), phone)
      }
    }
  }
}
