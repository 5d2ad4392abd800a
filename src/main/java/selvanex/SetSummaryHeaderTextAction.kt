/*
 * String callback that writes each received value into the summary activity's header text view.
 */
package selvanex

import com.quarirel.evrevel.ui.addsharedcart.AddSharedCartSummaryActivity

class SetSummaryHeaderTextAction(private val activity: AddSharedCartSummaryActivity) : (String) -> Unit {

    override fun invoke(key: String) {
        activity.binding.headerText.setText(key)
    }
}
