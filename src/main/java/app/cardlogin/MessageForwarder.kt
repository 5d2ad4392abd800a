/*
 * Sets each string as the title through the scan screen's callbacks, when callbacks are set.
 */
package app.cardlogin

class MessageForwarder(private val fragment: ScanCardFragment) : kotlin.jvm.functions.Function1<String, kotlin.Unit> {
  override fun invoke(s: String) {
    fragment.callbacks?.setTitle(s)
  }
}
