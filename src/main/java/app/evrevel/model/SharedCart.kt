package app.evrevel.model

import com.quarirel.core.domain.model.IEntityIdentifiable

/**
 * Equality for updates is decided by isSameEntity below, so any new field must be added there too.
 */
class SharedCart : IEntityIdentifiable<SharedCart> {

    // imp : if changes to attributes/variables are made, the "isSameEntity" should be checked

    var name: String? = null

    var label: String? = null

    var description: String? = null
    var timestamp: Long? = null
    var imageUrl: String? = null
    var quantity: Int = 0
    var items: List<ItemCount> = emptyList()
    var sortKey: String = "-1"
    var pageSize: Int = 10
    var status: Int = -1

    override fun getId(): String {

        // The id is only the status as text, so carts with equal status share an id; the default
        // status -1 gives "-1".
        return "$status"
    }

    /**
     * Compares every field except items, so two carts that differ only in items count as the same.
     */
    override fun isSameEntity(newEntity: SharedCart): Boolean {

        return (
            this.status == newEntity.status && this.pageSize == newEntity.pageSize && this.sortKey == newEntity.sortKey && this.imageUrl == newEntity.imageUrl && this.quantity == newEntity.quantity && this.name == newEntity.name && this.label == newEntity.label && this.description == newEntity.description && this.timestamp == newEntity.timestamp)
    }

    /**
     * Always null, whatever cart is passed.
     */
    override fun getKey(i: SharedCart): Any? {
        return null
    }
}
