package app.usermanagement

/** What the user management screen shows (written from its fragment, which reads it). */
enum class ScreenState {
    LOADING,
    ERROR,
    DATA,
}
