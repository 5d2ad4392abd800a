/*
 * Writes an unread count Result into notificationCount, using 0 when it holds no success value.
 */
package app.home

import app.result2.Result
import app.domain.result.getSuccessValue

class NotificationsCountJob(
    private val viewModel: HomeViewModel,
) : suspend (Result<Int>) -> Unit {
    override suspend fun invoke(value: Result<Int>) {
        viewModel.notificationCount.value = value.getSuccessValue() ?: 0
    }
}
