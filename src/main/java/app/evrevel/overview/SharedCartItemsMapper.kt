package app.evrevel.overview

import kotlinx.coroutines.flow.FlowCollector

class SharedCartItemsMapper<T>(
    private val downstream: FlowCollector<T>,
) : FlowCollector<List<T>> {

    /**
     * first() throws NoSuchElementException on an empty list, so NonEmptyListFilter precedes this
     * in the chain.
     */
    override suspend fun emit(value: List<T>) {
        // show only the first sharedCart
        downstream.emit(value.first())
    }
}
