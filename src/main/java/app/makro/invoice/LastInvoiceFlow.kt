/*
 * Emits one Result for each value of a nullable sync-time stream: a failure when the value is
 * null, otherwise the first invoice from a retried remote query. Collection is sequential, so a
 * new upstream value is not handled until the previous query and emit have finished.
 */
package app.makro.invoice

import app.model5.StoreRecord
import app.paging2.CursorPagingResult
import app.paging2.PagingEdge
import app.result2.Result
import core.result.ErrorType
import core.result.queryRetry
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LastInvoiceFlow(
    private val source: Flow<Long?>,
    private val useCase: GetLastInvoiceUseCase,
) :
    Flow<Result<StoreRecord?>> {
    override suspend fun collect(collector: FlowCollector<Result<StoreRecord?>>) {
        source
            .collect {
                // A null value means no user is logged in.
                val result =
                    if (it == null) Result.Failure(ErrorType.ErrorCode.USER_NOT_LOGGED, null)
                    else
                        queryRetry(times = 3) {
                            // Every filter is null and only type is fixed, so the query applies no
                            // filter other than that type.
                            useCase.repository.getInvoices(
                                    amountFrom = null,
                                    amountTo = null,
                                    dateFrom = null,
                                    dateTo = null,
                                    featured = null,
                                    type = 1,
                                    query = null
                            )
                        }.let {
                            // An empty edge list gives Success(null) rather than a failure. When
                            // edges are present, only the first edge's value is kept.
                            it.edges.firstOrNull()?.let {
                                it
                            }?.value
                        }.let {
                            Result.Success(
                                it
                            )
                        }
                collector.emit(result)
            }
    }
}
