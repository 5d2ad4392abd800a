/*
 * String callback that writes each received value into the edit activity's edit button text.
 */
package selvanex

import com.quarirel.evrevel.ui.addsharedcart.EditSharedCartActivity

class SetTitleTextAction(private val activity: EditSharedCartActivity) : (String) -> Unit {

    override fun invoke(key: String) {
        activity.binding.editButton.setText(key)
    }
}
