package cards

import com.apollographql.apollo.api.ResponseField

/**
 * The bonus card linked to a device (written from its reader, app.cart.graphql.UserInfoMapper: the class
 * was missing).
 */
data class DeviceLinkedShoppingCard(val typename: String, val bonusCardNumber: String?) {
    companion object {
        val RESPONSE_FIELDS = arrayOf(
            ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
            ResponseField.forString("BonusCardNumber", "BonusCardNumber", emptyMap(), true, emptyList())
        )
    }
}
