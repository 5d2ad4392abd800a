/*
 * Mirrors a counter onto a cached badge: invoke collects the repository's observeCount() flow and
 * suspends while it emits, pushing each value into the BadgeDrawable under key.
 */
package app.cart.ui

import account.api.AccountRepository
import app.badge.BadgeDrawable
import kotlinx.coroutines.flow.FlowCollector

class ItemDetailConfigLambda(private val configProvider: AccountRepository) {

    private class ItemDetailCollector(private val cache: HashMap<String, BadgeDrawable>, private val key: String) : FlowCollector<Int> {
        override suspend fun emit(value: Int) {
            // The lookup happens per value; if no badge is stored under key at that moment, the
            // count is ignored.
            cache[key]?.setCount(value)
        }
    }

    suspend operator fun invoke(cache: HashMap<String, BadgeDrawable>, key: String) {
        configProvider.observeCount().collect(ItemDetailCollector(cache, key))
    }
}
