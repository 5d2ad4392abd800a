/*
 * Callback that writes each received string into the scan screen's label text.
 */
package app.cardlogin

class LabelUpdater(private val fragment: ScanCardFragment) : kotlin.jvm.functions.Function1<String, kotlin.Unit> {
  override fun invoke(s: String) {
    fragment.binding.labelText.text = s
  }
}
