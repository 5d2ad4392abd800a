/*
 * Keeps the view model reloading whenever the last sync time changes. It collects the subscription
 * flow inside subscriptionRetry and discards its values.
 */
package app.caldazo

import core.result.subscriptionRetry

class ObserveDataCollector(
    private val fragment: IndividualOffersFragment
) {
    suspend fun invoke() {
        // Failures while observing subscription changes are ignored.
        try {
            val vm = fragment.viewModel
            subscriptionRetry {
                SubscribeToSubscriptionCoroutine(vm).invoke()
            }.collect { }
        } catch (_: Throwable) {
        }
    }
}
