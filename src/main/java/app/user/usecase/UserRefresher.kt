/*
 * Contract for syncing the user, which reports only success or failure.
 */
package app.user.usecase

import app.result2.Result

interface UserRefresher {
    suspend fun syncUser(): Result<Unit>
}
