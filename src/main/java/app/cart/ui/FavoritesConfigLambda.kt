/*
 * Keeps a cached BadgeDrawable's count in step with the account repository's count flow: invoke
 * collects observeCount() and writes each emitted value to the badge stored under key.
 */
package app.cart.ui

import account.api.AccountRepository
import app.badge.BadgeDrawable
import kotlinx.coroutines.flow.FlowCollector

class FavoritesConfigLambda(private val configProvider: AccountRepository) {

    private class FavoritesCollector(private val cache: HashMap<String, BadgeDrawable>, private val key: String) : FlowCollector<Int> {
        override suspend fun emit(value: Int) {
            // The cache is read on every emission, so a badge added later is picked up, and a
            // value is dropped while key is missing.
            cache[key]?.setCount(value)
        }
    }

    suspend operator fun invoke(cache: HashMap<String, BadgeDrawable>, key: String) {
        configProvider.observeCount().collect(FavoritesCollector(cache, key))
    }
}
