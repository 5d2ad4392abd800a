/*
 * Forwards each string as a title to the fragment's callback, if set.
 */
package app.cardlogin

class CallbackForwarder(private val provider: NoMobileNumberErrorFragment): (String) -> Unit {
  override fun invoke(it: String) {
    provider.callback?.setTitle(it)
  }
}
