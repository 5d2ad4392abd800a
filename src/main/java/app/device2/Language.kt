package app.device2

import q3.e_2

enum class Language(val code: String) : e_2 {
    EN("EN"), SK("SK"), CZ("CZ"), UNKNOWN__("UNKNOWN__");

    /**
     * h returns the code, which matches each constant's name, including UNKNOWN__.
     */
    override fun h(): String = code
}
