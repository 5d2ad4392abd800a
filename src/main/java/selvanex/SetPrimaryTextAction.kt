/*
 * String callback that writes each received value into the binding's edit button text.
 */
package selvanex

import app.views.EditSharedCartActivityBinding

class SetPrimaryTextAction(private val binding: EditSharedCartActivityBinding) : (String) -> Unit {

    override fun invoke(key: String) {
        binding.editButton.setText(key)
    }
}
