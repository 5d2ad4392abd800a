/*
 * Callback that switches the activity's view model to the FILTER screen.
 */
package app.cip.categories

import com.quarirel.customerindividualprices.ui.CIPActivity

class FilterClickAction (
    private val activity: CIPActivity
) : Function0<Unit> {
    override fun invoke() {
        activity.viewModel.setScreen(CipScreen.FILTER)
    }
}
