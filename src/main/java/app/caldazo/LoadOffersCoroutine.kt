/*
 * Turns refresh signals from the view model's events into offer loads and writes each mapped
 * result to mutableState.
 */
package app.caldazo

import app.result.Result
import app.result2.Result as DataResult
import extensions.throttleFirst
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map

class LoadOffersCoroutine(private val viewModel: IndividualOffersViewModel) {
    suspend operator fun invoke() {
        // This first emit makes sure one load starts even if nothing else ever signals.
        viewModel.events.emit(Unit)
        val throttled = (viewModel.events.throttleFirst(500L))
        // flatMapLatest cancels an unfinished load when a newer signal gets through. A Failure
        // becomes Empty, and a null success value becomes an empty list.
        val pipeline = (throttled).flatMapLatest {
            (viewModel.getIndividualOffersUseCase.executeFlow(Unit)).map {
                when (it) {
                    is DataResult.Failure -> Result.Empty()
                    is DataResult.Success -> Result.Data(it.value.orEmpty())
                }
            }
        }
        pipeline.collect { viewModel.mutableState.value = it }
    }
}
