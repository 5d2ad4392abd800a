package app.voucher.model

/**
 * The my-offers schema's language as R8 left it in MediaFragment: a locale is its number, 1 (SK)
 * to 3 (EN), and 4 one that this build does not know (written from that fragment).
 */
object LocaleMapper {
    private val NAMES = arrayOf("SK", "CZ", "EN")

    fun rawValue(locale: Int): String = NAMES.getOrElse(locale - 1) { "UNKNOWN__" }

    fun displayName(locale: Int): String = rawValue(locale)
}
