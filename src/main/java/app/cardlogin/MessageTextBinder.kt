/*
 * Sets each received string as the fragment's message text view content.
 */
package app.cardlogin

class MessageTextBinder(val fragment: ManualAddCardFragment) : (String )-> Unit {
    override fun invoke(s: String) {
        fragment.binding.messageText.text = s
    }

}
