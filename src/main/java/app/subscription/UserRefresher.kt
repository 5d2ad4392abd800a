package app.subscription

/**
 * Told when the signed-in user changes (another profile chosen, one or all logged out); each
 * implementation resets what belongs to the user before (the class was missing: written from its callers
 * and MetroUserChanged).
 */
abstract class UserRefresher {
    abstract suspend fun userChanged()

    suspend fun refresh() {
        userChanged()
    }
}
