/*
 * Base view model for screens that act on a selected business: subclasses keep the business in
 * selectedBusiness and send destinations into selectionFlow, which the UI collects through
 * selectionState.
 */
package app.selection

import app.business2.SelectedBusinessChecker
import app.subscription.UserSubscriptionHolder
import app.viewmodel.BaseViewModel
import app.navigation.Destination
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow

abstract class SelectedBusinessViewModel(
    protected val subscriptionService: UserSubscriptionHolder,
    selectedBusinessChecker: SelectedBusinessChecker
) : BaseViewModel(

) {
    /**
     * Holds 0 until a subclass sets a business.
     */
    protected val selectedBusiness = MutableStateFlow(0)
    /**
     * Has no buffer by default, so send suspends until a collector takes the destination, and
     * receiveAsFlow gives each destination to only one collector.
     */
    protected val selectionFlow = Channel<Destination>()
    val selectionState = selectionFlow.receiveAsFlow()
    /** The count of the user's unread notifications, which the notification FAB's badge shows. */
    val notificationCount = MutableStateFlow(0)
}
