/*
 * Adapts a flow of GetCartSubscriptionQuery responses into a Boolean flow. It wraps each
 * downstream collector in a CartSubscriptionCollector, which converts responses one at a time as
 * the upstream emits them.
 */
package app.evrevel.network

import app.cart.graphql.GetCartSubscriptionQuery
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import com.apollographql.apollo.api.Response
/** Flow that maps each subscription response to whether it carries no error status. */
class CartSubscriptionFlow(
    private val upstream: Flow<Response<*>>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) =
        upstream.collect(CartSubscriptionCollector(collector))
}
class CartSubscriptionCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<Response<*>> {
    /**
     * Null data also counts as no status and emits true.
     */
    override suspend fun emit(value: Response<*>) =
        collector.emit(
            ((value.data as GetCartSubscriptionQuery.GetCartSubscriptionData?)
                ?.cartSubscription == null)
        )
}
