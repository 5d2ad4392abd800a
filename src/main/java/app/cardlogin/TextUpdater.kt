/*
 * Writes each string into both the header text and the title text of the scan screen.
 */
package app.cardlogin

class TextUpdater(private val fragment: ScanCardFragment) : kotlin.jvm.functions.Function1<String, kotlin.Unit> {
  override fun invoke(s: String) {
    fragment.binding.headerText.text = s
    fragment.binding.titleText.text = s
  }
}
