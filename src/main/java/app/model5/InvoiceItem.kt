/*
 * Invoice line entity whose equality, hash and same-entity check all cover every field, not just
 * the id.
 */
package app.model5

import com.quarirel.core.domain.model.IEntityIdentifiable

class InvoiceItem(
    @get:JvmName("id") val id: String,
    val itemId: String,
    val name: String,
    val price: Double,
    val manufacturer: String?
) : IEntityIdentifiable<InvoiceItem> {

    /**
     * Folds the five fields together with the usual 31 multiplier. A null manufacturer adds 0, so
     * the hash follows equals field for field.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + itemId.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + price.hashCode()
        result = 31 * result + (manufacturer?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if(this === other) return true
        if (other !is InvoiceItem) return false

        if (id != other.id) return false
        if (itemId != other.itemId) return false
        if (name != other.name) return false
        if (price != other.price) return false
        if (manufacturer != other.manufacturer) return false

        return true
    }

    /**
     * The property getter is renamed to id() on the JVM so that it does not clash with this getId
     * override.
     */
    override fun getId(): String = id

    /**
     * Compares every field, so an item whose price or name changes counts as a different entity.
     */
    override fun isSameEntity(other: InvoiceItem): Boolean {
        return id == other.id
                && itemId == other.itemId
                && name == other.name
                && price == other.price
                && manufacturer == other.manufacturer

    }

    override fun getChangePayload(other: InvoiceItem): Any? {
        return null
    }

    override fun toString(): String {
        return "InvoiceItem(id=$id, itemId=$itemId, name=$name, price=$price, man=$manufacturer)"
    }
}
