package app.voucher.model

/**
 * The my-offers schema's media type as R8 left it in MediaDataItemFragment: a type is its number,
 * 1 (VIDEO) to 3 (YOUTUBE_VIDEO), and 4 one that this build does not know (written from that
 * fragment, which reads and prints it).
 */
object MediaTypeMapper {
    private val NAMES = arrayOf("VIDEO", "PICTURE", "YOUTUBE_VIDEO")

    fun rawValue(type: Int): String = NAMES.getOrElse(type - 1) { "UNKNOWN__" }

    fun displayName(type: Int): String = rawValue(type)
}
