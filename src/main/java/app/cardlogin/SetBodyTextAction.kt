/*
 * Sets the given string as the text of the contact sync fragment's button.
 */
package app.cardlogin

import databinding.ContactInfoInProgressBinding

internal class SetBodyTextAction(private val fragment: ContactSyncFragment) : (kotlin.String) -> Unit {
  override fun invoke(text: String) {
    fragment.binding.button.text = text
  }
}
