package cards

import cart.DeviceError
import com.apollographql.apollo.api.ResponseField

/**
 * A device's bonus card change of the shared cart: its error, or the card linked to the device (written
 * from its reader, app.cart.graphql.ErrorResultMapper: the class was missing).
 */
data class Changed(
    val typename: String,
    val error: DeviceError?,
    val deviceLinkedShoppingCard: DeviceLinkedShoppingCard?
) {
    companion object {
        val RESPONSE_FIELDS = arrayOf(
            ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
            ResponseField.forEnum("Error", "Error", emptyMap(), true, emptyList()),
            ResponseField.forObject("DeviceLinkedShoppingCard", "DeviceLinkedShoppingCard", emptyMap(), true, emptyList())
        )
    }
}
