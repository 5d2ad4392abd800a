/*
 * One entry of the points history. isSameEntity compares id, movement type, name, date and both
 * amounts but not the description. Two items that differ only in description therefore count as
 * the same entity.
 */
package app.points

import com.quarirel.core.domain.model.IEntityIdentifiable

class PointsHistoryItem(
    @get:JvmName("id") val id: String,
    val movementType: MovementType,
    val name: String,
    val description: String,
    val date: String,
    val invoiceAmount: String?,
    val pointAmount: String
): IEntityIdentifiable<PointsHistoryItem> {

    override fun getId(): String = id

    override fun isSameEntity(other: PointsHistoryItem): Boolean {
        return this.id == other.id &&
                this.movementType == other.movementType &&
                this.name == other.name &&
                this.date == other.date &&
                this.invoiceAmount == other.invoiceAmount &&
                this.pointAmount == other.pointAmount
    }

}
