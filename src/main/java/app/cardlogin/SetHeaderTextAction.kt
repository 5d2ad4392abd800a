/*
 * Writes the given string into the contact sync fragment's description view.
 */
package app.cardlogin

import databinding.ContactInfoInProgressBinding

internal class SetHeaderTextAction(private val fragment: ContactSyncFragment) : (kotlin.String) -> Unit {
  override fun invoke(text: String) {
    fragment.binding.description.text = text
  }
}
