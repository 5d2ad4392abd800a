/*
 * Turns each query string into a list of suggestions and hands it to the upstream collector, so
 * typed text becomes a stream of suggestion lists that never contains null.
 */
package app.article.collection

import app.result2.Result
import app.search.EntityKey
import kotlinx.coroutines.flow.FlowCollector

class SuggestFlowCollector(
    private val upstream: FlowCollector<List<EntityKey>?>,
    private val viewModel: ArticleViewModel
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        // A blank query skips the use case and emits an empty list.
        val list = if (value.isBlank()) emptyList<EntityKey>()
        else when (val r = viewModel.autoSuggestUseCase(value)) {
            is Result.Success -> {
                // tag every suggestion with the query that produced it
                r.value?.map { it.title = value }
                r.value.orEmpty()
            }
            is Result.Failure -> {
                // A failure sends an error key to the view model, then emits an empty list.
                viewModel.errorEvents.emit(if (r.code.ordinal == 25 || r.code.ordinal == 26) {
                    "error.timeout.snackbar"
                } else {
                    "t_connection_universal_title"
                })
                emptyList()
            }
        }
        upstream.emit(list)
    }
}
