/*
 * Converts each result2 value from the use case into the result type that the view model's state
 * holds, and forwards it to the wrapped collector.
 */
package tallerio.collection

import app.result.Result
import kotlinx.coroutines.flow.FlowCollector
import app.model.invoice.InvoiceKey

class MappingCollector(private val upstream: FlowCollector<Result<List<InvoiceKey>>>) : FlowCollector<app.result2.Result<List<InvoiceKey>>> {

    override suspend fun emit(value: app.result2.Result<List<InvoiceKey>>) {
        when(value) {
            is app.result2.Result.Failure -> {
                upstream.emit(app.result.Result.Empty())
            }
            is app.result2.Result.Success -> {
                // A null success value also becomes Empty, while an empty list stays Data.
                if (value.value == null) {
                    upstream.emit(app.result.Result.Empty())
                } else {
                    upstream.emit(app.result.Result.Data(value.value))
                }
            }
        }
    }
}
