package app.voucher.model

import com.apollographql.apollo.api.EnumValue

/**
 * The my-offers schema's repeat type of a virtual article (written from VirtualArticleFragment).
 * The offers' models keep its position plus one, the numbers that their readers use: daily 1
 * (unlimited), single 2 (one use), weekly 3.
 */
enum class RepeatType(override val rawValue: String) : EnumValue {
    DAILY_REPEAT("DAILY_REPEAT"),
    SINGLE_REPEAT("SINGLE_REPEAT"),
    WEEKLY_REPEAT("WEEKLY_REPEAT"),
    UNKNOWN__("UNKNOWN__")
}
