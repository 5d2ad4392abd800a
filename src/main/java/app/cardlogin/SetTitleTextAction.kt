/*
 * Writes the given string into the title view of the verify fragment's binding.
 */
package app.cardlogin

import databinding.VerifyFragmentBinding

internal class SetTitleTextAction(private val fragment: VerifyFragment) : (kotlin.String) -> Unit {
  override fun invoke(text: String) {
    val newText = text
    (fragment.binding as VerifyFragmentBinding).title.text = newText
  }
}
