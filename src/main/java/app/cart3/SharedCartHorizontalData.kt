package app.cart3

import app.contact.ContactMedia
import app.solvibex.CartItem
import com.quarirel.core.domain.model.IEntityIdentifiable

data class SharedCartHorizontalData(
    @get:JvmName("id") val id: String,
    val name: String = "",
    val sharedUsers: List<ContactMedia?> = emptyList(),
    val cartItems: List<CartItem> = emptyList(),
    val nowShoppingName: String? = null,
    val itemType: Int = 2
) : IEntityIdentifiable<SharedCartHorizontalData> {
    override fun getId() = id

    override fun isSameEntity(o: SharedCartHorizontalData): Boolean {
        // The scalar fields and the list size are checked first, so the loop below can index
        // o.sharedUsers[i] without going out of range.
        if (id != o.id || name != o.name || nowShoppingName != o.nowShoppingName || itemType != o.itemType || sharedUsers.size != o.sharedUsers.size) {
            return false
        }
        for (i in sharedUsers.indices) {
            val users1 = sharedUsers[i]
            val users2 = o.sharedUsers[i]
            if (users1?.contactId != users2?.contactId || users1?.name != users2?.name || users1?.phoneNumber != users2?.phoneNumber) {
                return false
            }
            val item1 = users1?.mediaItem
            val item2 = users2?.mediaItem
            // Media items are compared only when both sides have one. An entry whose media item is
            // missing on just one side does not count as different.
            if (users1 != null && item1 != null && item2 != null && !item1.isSameEntity(item2)) {
                return false
            }
        }

        if (cartItems.size != o.cartItems.size) return false
        // Items are compared by position, so the same items in another order count as a different
        // entity.
        for (i in cartItems.indices) {
            if (!cartItems[i].isSameEntity(o.cartItems[i])) return false
        }
        return true
    }

    override fun getChangePayload(o: SharedCartHorizontalData): Any? = null

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + sharedUsers.hashCode()
        result = 31 * result + cartItems.hashCode()
        result = 31 * result + (nowShoppingName?.hashCode() ?: 0)
        result = 31 * result + itemType.hashCode()
        return result
    }

    override fun toString(): String {
        return "EvreVelHorizontalData(id=$id, name=$name, sharedUsers=$sharedUsers, cartItems=$cartItems, nowShoppingName=$nowShoppingName, itemType=${SharedCartItemType.nameOf(itemType)})"
    }
}
