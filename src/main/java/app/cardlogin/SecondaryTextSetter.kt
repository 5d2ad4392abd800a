package app.cardlogin

import app.databinding.NoMobileNumberBinding

class SecondaryTextSetter(private val provider: NoMobileNumberErrorFragment): (String) -> Unit {
  /**
   * Throws if binding is null or not a NoMobileNumberBinding.
   */
  override fun invoke(it: String) {
    (provider.binding!! as NoMobileNumberBinding).subtitle.text = it
  }
}
