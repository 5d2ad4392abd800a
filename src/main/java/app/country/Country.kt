package app.country

/**
 * The countries whose language the app speaks; code is what is stored and sent (the name).
 */
enum class Country {
    SK, CZ, EN, GB, US;

    val code: String get() = name

    /** What the language list compares a row with the selection by. */
    val id: String get() = name

    /** The translation of the language's name in the language list. */
    val translationKey: String get() = "t_language_" + name.lowercase()
}
