/*
 * Location record entity with no equals override, so equality is by reference while isSameEntity
 * compares all five fields.
 */
package app.model5

import com.quarirel.core.domain.model.IEntityIdentifiable

/**
 * The getter is renamed to id() on the JVM to avoid a clash with getId.
 */
class StoreRecord(@get:JvmName("id") val id: String,val latitude: Double,val longitude: Double,val timestamp: Long, val store: String) : IEntityIdentifiable<StoreRecord> {

    override fun getId(): String = id

    override fun isSameEntity(other: StoreRecord): Boolean {
        return id == other.id
                && latitude == other.latitude
                && longitude == other.longitude
                && timestamp == other.timestamp
                && store == other.store
    }

    override fun getChangePayload(other: StoreRecord): Any? {
        return null
    }
}
