/*
 * Holds one trans-system row and lets it be compared as an identifiable entity. Identity comes
 * from index alone, while sameness needs every field to be equal.
 */
package app.evrevel.model2

import com.quarirel.core.domain.model.IEntityIdentifiable

class TransSystemRecord(
    val index : Int,
    val parentId : Long?,
    val transSystem : String,
    val ratio : Double,
    val label : String?,
    val note : String?
) : IEntityIdentifiable<TransSystemRecord> {
    override fun getId(): String = index.toString()

    override fun isSameEntity(entity: TransSystemRecord): Boolean {
        return this.index == entity.index
                && this.parentId == entity.parentId
                && this.transSystem == entity.transSystem
                && this.ratio == entity.ratio
                && this.label == entity.label
                && this.note == entity.note
    }

    /**
     * Returns no change payload, so callers get nothing describing which field differed.
     */
    override fun getChangePayload(entity: TransSystemRecord): Any? {
        return null
    }
}
