package app.cardcollection

import com.quarirel.core.domain.model.IEntityIdentifiable

class CardCollectionItem(val itemId: Long, val orderId: Long, val accountId: Long, val card: CardDetails?, val itemType: Int, val lastLogin: Long = 0): IEntityIdentifiable<CardCollectionItem> {
    override fun getId() = itemId.toString()

    /** The add card (item type 1), the one row of the collection that is no profile. */
    val isHeader: Boolean get() = itemType == 1

    override fun isSameEntity(other: CardCollectionItem): Boolean {
        // The cast throws for any other type. cardHolder, orderId and accountId do not affect
        // sameness.
        return if (itemId == other.itemId && card?.companyName == other.card?.companyName && card?.cardNumber == other.card?.cardNumber && itemType == other.itemType) true else false
    }

    override fun getChangePayload(other: CardCollectionItem): Any? = null
}
