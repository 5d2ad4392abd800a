/*
 * Replaces each upstream Unit with every Result emitted by getUnreadNotificationCountUseCase, the
 * Result<Int> type that NotificationsCountJob takes.
 */
package app.home

import app.result2.Result
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class NotificationsFlatMapFlow(
    private val viewModel: HomeViewModel,
) : suspend (FlowCollector<Result<Int>>, Unit) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Result<Int>>, upstreamValue: Unit) {
        // Suspends until the use case's flow completes.
        collector.emitAll(viewModel.getUnreadNotificationCountUseCase(Unit))
    }
}
