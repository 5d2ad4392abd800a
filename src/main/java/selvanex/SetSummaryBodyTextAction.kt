package selvanex

import com.quarirel.evrevel.ui.addsharedcart.AddEvreVelSummaryActivity

/**
 * Implements (String) -> Unit so it can be passed as a plain text callback.
 */
class SetSummaryBodyTextAction(private val activity: AddEvreVelSummaryActivity) : (String) -> Unit {

    override fun invoke(key: String) {
        activity.binding.bodyText.setText(key)
    }
}
