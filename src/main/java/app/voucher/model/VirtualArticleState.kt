package app.voucher.model

import com.apollographql.apollo.api.EnumValue

/** The my-offers schema's state of a virtual article (written from VirtualArticleFragment). */
enum class VirtualArticleState(override val rawValue: String) : EnumValue {
    INACTIVE("INACTIVE"),
    ACTIVE("ACTIVE"),
    USED("USED"),
    UNKNOWN__("UNKNOWN__")
}
