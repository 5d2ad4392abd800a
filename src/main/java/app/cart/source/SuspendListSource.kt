package app.cart.source

import app.privacy.PrivacyPolicyEntry

/**
 * A list read whole in one call (written from its implementer, CartApiImpl: the interface was missing).
 */
interface SuspendListSource {
    suspend fun loadItems(): List<PrivacyPolicyEntry>
}
