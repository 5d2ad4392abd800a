package app.country

/**
 * A country that the user can choose for the session; its code is stored.
 */
class Country(val code: String)
