package app.usermanagement

import kotlinx.coroutines.flow.FlowCollector

// Appends the count in parentheses to each emitted title.
internal class TitleMapper<T>(
    private val delegate: FlowCollector<String>,
    private val index: Int
) : FlowCollector<T> {

    /**
     * For example, value "Users" with index 3 emits "Users (3)".
     */
    override suspend fun emit(value: T) {
        delegate.emit("$value ($index)")
    }
}
