/*
 * Serves the SuspendListSource contract by forwarding loadItems straight to the injected
 * ApiRepository's favourite-list loader, with no mapping or caching.
 */
package app.cart.impl

import app.privacy.PrivacyPolicyEntry
import app.cart.source.SuspendListSource
import app.paging2.ApiRepository
import javax.inject.Inject

class CartApiImpl @Inject constructor(
    private val cartService: ApiRepository,
) : SuspendListSource {
    override suspend fun loadItems(): List<PrivacyPolicyEntry> {
        return cartService.loadFavouriteLists()
    }
}
