/*
 * Writes the given string into the subtitle view of the scan card fragment's binding.
 */
package app.cardlogin

import databinding.ScanCardFragmentBinding

internal class SetSubtitleTextAction(private val fragment: ScanCardFragment) : (kotlin.String) -> Unit {
  override fun invoke(text: String) {
    val newText = text
    (fragment.binding as ScanCardFragmentBinding).subtitle.text = newText
  }
}
