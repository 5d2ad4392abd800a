package model

/**
 * A business's contact: its phone and e-mail (the class was missing: written from
 * BusinessClientImpl, which builds it from the business's contacts).
 */
data class BusinessContact(
    val phone: String,
    val email: String
)
