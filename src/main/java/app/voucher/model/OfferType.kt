package app.voucher.model

import com.apollographql.apollo.api.EnumValue

/**
 * The my-offers schema's offer type, of a virtual article and of an offer category (written from
 * VirtualArticleFragment, OfferCategoryFragment and the screens that pass it on: no file held it).
 * Where the code keeps it as a number, that is its position plus one (LIMITED is 2, VOUCHER 3).
 */
enum class OfferType(override val rawValue: String) : EnumValue {
    OFFER("OFFER"),
    LIMITED("LIMITED"),
    VOUCHER("VOUCHER"),
    ALL("ALL"),
    UNKNOWN__("UNKNOWN__")
}
