package app.employeeprofile

import app.result2.Result
import app.result3.Resource
import core.result.ErrorType
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import providers.errorFlow

/**
 * Loads employee profile data: triggers [EmployeeProfileViewModel.retryEvents]
 * and, for every trigger, fetches the person by id.
 *
 * Emits:
 *  - Resource.Success(data) if data found
 *  - the error flow on failure or if the data is null
 */
class LoadDataCoroutine(
    private val viewModel: EmployeeProfileViewModel,
    private val personId: Int
) {

    /**
     * retryEvents never completes, so this suspends until cancelled.
     */
    suspend operator fun invoke() {
        // Kick off initial load
        viewModel.retryEvents.emit(Unit)

        // retryEvents has replay 1, so the Unit emitted above is replayed to this collector and
        // starts the first load.
        viewModel.retryEvents
            .flatMapLatest {
                when (val result = viewModel.getPersonByIdUseCase(personId)) {
                    is Result.Failure ->
                        errorFlow(viewModel.translator, result.code)
                    is Result.Success -> {
                        val item = result.value
                        // A success with a null value is reported as an UNKNOWN error.
                        if (item != null) {
                            flowOf(Resource.Success(item))
                        } else {
                            errorFlow(viewModel.translator, ErrorType.UNKNOWN)
                        }
                    }
                }
            }
            .collect(TabStateForwarder(viewModel))
    }
}

private class TabStateForwarder(
    private val viewModel: EmployeeProfileViewModel
) : FlowCollector<Resource<*>> {
    /**
     * Every resource, including items of the error flow, replaces the whole screen state.
     */
    override suspend fun emit(value: Resource<*>) {
        viewModel.mutableState.value = value
    }
}
