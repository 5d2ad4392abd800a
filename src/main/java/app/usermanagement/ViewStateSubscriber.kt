/*
 * Each messageEvents trigger runs getBlockListUseCase and maps its result to a flow whose values
 * become loadingMutable's value.
 */
package app.usermanagement

import app.result2.Result
import core.result.ErrorType
import kotlinx.coroutines.flow.flatMapLatest
import providers.errorFlow

internal class ViewStateSubscriber(private val viewModel: UserManagementViewModel) {

    // Emits an initial trigger, then reloads the block list on every trigger.
    suspend operator fun invoke() {
        viewModel.messageEvents.emit(Unit)
        viewModel.messageEvents
            .flatMapLatest {
                when (val result = viewModel.getBlockListUseCase(Unit)) {
                    is Result.Success -> {
                        // A success with a null value falls back to an unknown-error flow.
                        result.value?.let { UserManagementViewModel.buildUserItems(viewModel, it) } ?: onError
                    }

                    is Result.Failure -> {
                        errorFlow(viewModel.translator, result.code)
                    }
                }
            }
            .collect { viewModel.loadingMutable.value = it }
    }

    private val onError get() = errorFlow(viewModel.translator, ErrorType.UNKNOWN)
}
