/*
 * Keeps the badge stored under categoryKey in step with the repository's count; when the key is
 * missing, counts are ignored.
 */
package app.cart.ui

import account.api.AccountRepository
import kotlinx.coroutines.flow.FlowCollector
import app.badge.BadgeDrawable

class UnderCategoryConfigInvoker(private val configSource: AccountRepository) {
    /**
     * collect suspends until the flow completes, which keeps the calling coroutine busy.
     */
    suspend fun invoke(categoryConfigs: HashMap<String, BadgeDrawable>, categoryKey: String) = configSource.observeCount().collect(UnderCategoryConfigCollector(categoryConfigs, categoryKey))
    class UnderCategoryConfigCollector(private val categoryConfigs: HashMap<String, BadgeDrawable>, private val categoryKey: String): FlowCollector<Int> { override suspend fun emit(value: Int) { categoryConfigs[categoryKey]?.setCount(value) } }
}
