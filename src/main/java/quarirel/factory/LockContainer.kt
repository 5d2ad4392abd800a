package quarirel.factory

import app.lock.LockRepository

/**
 * Holds when the user last unlocked the app (epoch milliseconds), so the loading screen can tell
 * whether the lock screen is due again.
 */
class LockContainer(val lockRepository: LockRepository) {
    var lastAuthorized: Long = 0

    /**
     * Forgets the last unlock, so the lock screen is due on the next start.
     */
    fun lock() {
        lastAuthorized = 0
    }
}
