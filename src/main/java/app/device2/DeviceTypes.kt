package app.device2

/**
 * The auth schema's DeviceType enum, kept as numbers (written from its callers: the class was
 * missing). The app's documents name ANDROIDv4; a name that the app does not know reads as 8,
 * UNKNOWN__.
 */
object DeviceTypes {
    private const val ANDROID_V4 = 1
    private const val UNKNOWN = 8

    fun ids(): IntArray = intArrayOf(ANDROID_V4, UNKNOWN)

    /** The name that the server sends. */
    fun nameOf(id: Int): String = if (id == ANDROID_V4) "ANDROIDv4" else "UNKNOWN__"

    /** The constant's name, as toString shows it. */
    fun serialNameOf(id: Int): String = if (id == ANDROID_V4) "ANDROIDV4" else "UNKNOWN__"
}
