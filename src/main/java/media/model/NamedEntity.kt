/*
 * Immutable label, name and count entry whose id is its entityId as text; two instances are the
 * same only when all four fields match, and no change payload is produced.
 */
package media.model

import com.quarirel.core.domain.model.IEntityIdentifiable

class NamedEntity(
    val entityId: Int,
    val label: String,
    val name: String,
    val count: Int
): IEntityIdentifiable<NamedEntity> {
    override fun getId() = entityId.toString()
    override fun isSameEntity(other: NamedEntity) = entityId == other.entityId && label == other.label && name == other.name && count == other.count
    override fun getChangePayload(other: NamedEntity): Any? {
        return null
    }
}
