package app.profile.collection

/**
 * The kind of a profile in the profile list: a user's card or a delivery card (the class was
 * missing: written from its callers, ProfileCollectionViewModel and ProfileViewHolder).
 */
enum class ProfileCardType {
    USER,
    DELIVERY
}
