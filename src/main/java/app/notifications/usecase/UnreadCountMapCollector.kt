/*
 * Maps each nullable Long from the sync-time stream to an unread count and emits it downstream.
 */
package app.notifications.usecase

import app.result2.Result
import core.result.queryRetry
import kotlinx.coroutines.flow.FlowCollector

class UnreadCountMapCollector(
    private val collector: FlowCollector<Result<Int>>,
    private val useCase: GetUnreadNotificationCountUseCase
) : FlowCollector<Long?> {

    override suspend fun emit(value: Long?) {
        // Null emits Success(0) without querying. Otherwise the value is narrowed to Int and
        // getCartCount runs under queryRetry(3), with a null count becoming 0; for example, 5L
        // queries getCartCount(5).
        val newValue =
            if (value == null) Result.Success(0)
            else
                queryRetry(3) {

                    Result.Success(
                        useCase.notificationHistoryRepository.getCartCount(value.toInt()) ?: 0
                    )
                }

        collector.emit(newValue)
    }
}
