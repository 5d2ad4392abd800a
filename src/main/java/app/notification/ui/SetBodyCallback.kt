/*
 * Writes a given string into the host binding's tutorialInfo text, so the binding must be set.
 */
package app.notification.ui

import binding.ShoppingTutorialBinding

class SetBodyCallback(
    private val host: ShoppingTutorialFragment,
) : (String) -> Unit {
    override fun invoke(value: String) {
        host.binding!!.tutorialInfo.text = value
    }
}
