/*
 * Passes a given string to the ContactSyncFragment host's title, doing nothing while callbacks is
 * null.
 */
package app.cardlogin

internal class ForwardTextCallback(private val fragment: ContactSyncFragment) : (kotlin.String) -> Unit {
  override fun invoke(text: String) {
    val newText = text
    fragment.callbacks?.setTitle(newText)
  }
}
