package app.device2

import com.apollographql.apollo.api.EnumValue
enum class Language(val code: String) : EnumValue {
    EN("EN"), SK("SK"), CZ("CZ"), UNKNOWN__("UNKNOWN__");

    /**
     * rawValue returns the code, which matches each constant's name, including UNKNOWN__.
     */
    override val rawValue: String get() = code
}
