/*
 * Writes the given string into the caption view of the scan card fragment's binding.
 */
package app.cardlogin

import databinding.ScanCardFragmentBinding

internal class SetCaptionTextAction(private val fragment: ScanCardFragment) : (kotlin.String) -> Unit {
  override fun invoke(text: String) {
    val newText = text
    (fragment.binding as ScanCardFragmentBinding).caption.text = newText
  }
}
