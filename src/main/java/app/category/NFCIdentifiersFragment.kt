/*
 * Holds a mobile user's id and NFC code as a response fragment. In `fields`, nfc_code is the only
 * optional descriptor, matching its nullable type, while __typename and id_mobile_user are
 * required.
 */
package app.category

import com.apollographql.apollo.api.ResponseField

data class NFCIdentifiersFragment (
    val __typename: String,
    val id_mobile_user: Int,
    val nfc_code: String?,
) {
    companion object {
        @JvmField val fields = arrayOf(
            ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
            ResponseField.forInt("id_mobile_user", "id_mobile_user", emptyMap(), false, emptyList()),
            ResponseField.forString("nfc_code", "nfc_code", emptyMap(), true, emptyList()),
        )
    }

}
