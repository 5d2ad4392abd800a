/*
 * Writes one string into both the title and header views of the scan card binding, so both show
 * the same text after each call.
 */
package app.cardlogin

import databinding.ScanCardFragmentBinding

internal class SetTitleAndHeaderTextAction(private val fragment: ScanCardFragment) : (kotlin.String) -> Unit {
  override fun invoke(text: String) {
    val newText = text
    (fragment.binding as ScanCardFragmentBinding).run { title.text = newText
  header.text = newText }
  }
}
