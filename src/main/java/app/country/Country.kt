package app.country

/**
 * The countries whose language the app speaks; code is what is stored and sent (the name).
 */
enum class Country {
    CZ, SK, EN, GB, US;

    val code: String get() = name
}
