/*
 * Holds one profile row's id, card type, name and description.
 */
package app.profile.collection

class ProfileItem(
    val id: Long,
    val profileCardType: ProfileCardType,
    val name: String,
    val description: String
)
