/*
 * A suspending contract to fetch a token by order id, save a Country under a type, and submit with
 * a Language.
 */
package app.paging2

import app.country.Country
import app.device2.Language

interface ContentSource {
    suspend fun fetchToken(orderId: String): String?
    suspend fun saveSelection(entityType: String, value: Country)
    suspend fun submitOrder(type: String, entityId: String, fulfillment: Language)
}
