package app.voucher.model

import com.apollographql.apollo.api.EnumValue

/** The my-offers schema's repeat type of a virtual article (written from VirtualArticleFragment). */
enum class RepeatType(override val rawValue: String) : EnumValue {
    SINGLE_REPEAT("SINGLE_REPEAT"),
    DAILY_REPEAT("DAILY_REPEAT"),
    WEEKLY_REPEAT("WEEKLY_REPEAT"),
    UNKNOWN__("UNKNOWN__")
}
