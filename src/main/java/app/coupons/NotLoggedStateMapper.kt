/*
 * Wraps each translated string in a successful NoticeState whose title is the category id and
 * whose description is that string, then forwards it to the upstream collector.
 */
package app.coupons

import app.result3.Resource
import kotlinx.coroutines.flow.FlowCollector

class NotLoggedStateMapper(
    private val upstream: FlowCollector<Resource<ContentState>>,
    private val categoryId: String,
): FlowCollector<String> {
    override suspend fun emit(value: String) {
        upstream.emit(
            Resource.Success(
                ContentState.NoticeState(
                    title = categoryId,
                    description = value
                )
            )
        )
    }

}
