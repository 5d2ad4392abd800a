/*
 * Drives a badge count from the account repository: invoke collects observeCount() until the flow
 * ends, and each emitted Int is set on the BadgeDrawable cached under key.
 */
package app.cart.ui

import account.api.AccountRepository
import app.badge.BadgeDrawable
import kotlinx.coroutines.flow.FlowCollector

class WatchdogConfigLambda(private val configProvider: AccountRepository) {

    private class WatchdogCollector(private val cache: HashMap<String, BadgeDrawable>, private val key: String) : FlowCollector<Int> {
        override suspend fun emit(value: Int) {
            // The badge is looked up on each emission, so a missing key skips that value rather
            // than failing.
            cache[key]?.setCount(value)
        }
    }

    suspend operator fun invoke(cache: HashMap<String, BadgeDrawable>, key: String) {
        configProvider.observeCount().collect(WatchdogCollector(cache, key))
    }
}
