package app.profile.collection

/**
 * profileCardType is 1 or 2, as set by parseProfiles.
 */
class ProfileItem(
    val id: Long,
    val profileCardType: Int,
    val name: String,
    val description: String
)
