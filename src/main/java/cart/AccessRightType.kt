package cart

import com.apollographql.apollo.api.EnumValue

/**
 * The type of an access right to a shared cart (the schema's AccessRight.Type; written from its
 * callers: the readers keep it as its number, 1 to 3, the last for a value that the app doesn't know).
 */
enum class AccessRightType(override val rawValue: String) : EnumValue {
    MOBILEUSER("MobileUser"),
    DEVICE("Device"),
    UNKNOWN__("UNKNOWN__");
}

/**
 * The access right types by their numbers, as the readers keep them.
 */
object AccessTypes {
    fun rawValue(type: Int): String = AccessRightType.values()[type - 1].rawValue

    fun nameOf(type: Int): String = AccessRightType.values()[type - 1].name
}
