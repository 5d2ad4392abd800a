/*
 * Holds one stock alert for an item at a business, plus a message that can be set after
 * construction. getId uses the alert id as a string, and getKey always returns null.
 */
package app.stock.alert

import app.api.graphql.NotificationReason
import com.quarirel.core.domain.model.IEntityIdentifiable

class StockAlertRecord(
    val alertId: Int,
    val itemId: Int,
    val businessId: Int,
    val reason: NotificationReason,
    state: Int,
    createdAt: Long?,
    updatedAt: Long?
) : IEntityIdentifiable<StockAlertRecord> {
    /**
     * Not a constructor field, and not compared in isSameEntity.
     */
    var message: String? = null

    override fun getKey(key: StockAlertRecord): Any? {
        return null
    }

    override fun getId(): String = alertId.toString()
    val state: Int = state
    val createdAt: Long? = createdAt
    val updatedAt: Long? = updatedAt

    /**
     * Compares every constructor field. A record that differs only in message counts as the same
     * entity.
     */
    override fun isSameEntity(o: StockAlertRecord): Boolean {
        return alertId == o.alertId &&
                itemId == o.itemId &&
                businessId == o.businessId &&
                reason == o.reason &&
                state == o.state &&
                createdAt == o.createdAt &&
                updatedAt == o.updatedAt
    }
}
