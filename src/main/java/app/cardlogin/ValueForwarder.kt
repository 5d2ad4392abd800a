/*
 * Hands each received string to the verify screen's enableSendForceEmailButton.
 */
package app.cardlogin

class ValueForwarder(private val fragment: VerifyFragment) : kotlin.jvm.functions.Function1<String, kotlin.Unit> {
  override fun invoke(it: String) {
    fragment.enableSendForceEmailButton(it)
  }
}
