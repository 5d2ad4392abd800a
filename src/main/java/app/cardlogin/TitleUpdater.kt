/*
 * Hands each received string to the verify screen's enableSendAgainButton.
 */
package app.cardlogin

class TitleUpdater(private val fragment: VerifyFragment) : kotlin.jvm.functions.Function1<String, kotlin.Unit> {
  override fun invoke(it: String) {
    fragment.enableSendAgainButton(it)
  }
}
