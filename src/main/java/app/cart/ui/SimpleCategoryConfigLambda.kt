/*
 * Pushes each count from the account flow into the cached badge for the key and skips it while it
 * is absent. It implements the suspend function type, so it can be passed as a value.
 */
package app.cart.ui

import account.api.AccountRepository
import app.badge.BadgeDrawable

class SimpleCategoryConfigLambda(
    private val source: AccountRepository,
) : suspend (HashMap<String, BadgeDrawable>, String) -> Unit {
    override suspend fun invoke(
        cache: HashMap<String, BadgeDrawable>,
        key: String,
    ) {
        source.observeCount().collect { count ->
            cache[key]?.setCount(count)
        }
    }
}
