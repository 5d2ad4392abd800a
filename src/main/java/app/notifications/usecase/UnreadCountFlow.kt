/*
 * A hand-written cold Flow that collects the sync-time source through an UnreadCountMapCollector,
 * so each source value becomes one emitted Result<Int>.
 */
package app.notifications.usecase

import app.result2.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UnreadCountFlow(
    private val source: Flow<Long?>,
    private val useCase: GetUnreadNotificationCountUseCase
) : Flow<Result<Int>> {

    override suspend fun collect(collector: FlowCollector<Result<Int>>) {
        // The source is subscribed again on every collect call.
        source.collect(UnreadCountMapCollector(collector, useCase))
    }
}
