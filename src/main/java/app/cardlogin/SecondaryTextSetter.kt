package app.cardlogin

import databinding.NoMobileNumberErrorFragmentBinding

class SecondaryTextSetter(private val provider: NoMobileNumberErrorFragment): (String) -> Unit {
  /**
   * Throws if binding is null or not a NoMobileNumberErrorFragmentBinding.
   */
  override fun invoke(it: String) {
    provider.binding!!.errorDescription.text = it
  }
}
