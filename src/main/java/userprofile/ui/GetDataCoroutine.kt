/*
 * Reloads profile header data each time the view model's success events emit, and publishes every
 * resulting resource into the mutable UI state. invoke emits one event itself, then collects
 * success events. For each event, StateFlatMapper fetches the profile data and forwards the
 * resulting resource flow, and StateCollector stores each value.
 */
package userprofile.ui

import app.result2.Result
import app.result3.Resource
import core.result.ErrorType.ErrorCode
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest
import util.errorResourceFlow

class GetDataCoroutine(private val viewModel: UserProfileViewModel) {

    suspend operator fun invoke() {
        viewModel.successEvents.emit(Unit)
        // Because transformLatest is used, a new event cancels any load still in progress, so only
        // the latest request updates the UI state.
        viewModel.successEvents.transformLatest { StateFlatMapper(viewModel)(this, it) }.collect(StateCollector(viewModel))
    }

    /**
     * Final step of the pipeline: it overwrites the UI state with each resource as it arrives.
     */
    class StateCollector(private val viewModel: UserProfileViewModel) : FlowCollector<Resource<ProfileHeaderData>> {

        override suspend fun emit(value: Resource<ProfileHeaderData>) {
            viewModel.mutableUiState.value = value
        }
    }

    class StateFlatMapper(private val viewModel: UserProfileViewModel) {

        suspend operator fun invoke(collector: FlowCollector<Resource<ProfileHeaderData>>, value: Unit) {
            val result = viewModel.getProfileDataUseCase(Unit)
            // A success with a null value falls back to an UNKNOWN error flow. A failure maps to
            // an error flow carrying its own code.
            val flow = when (result) {
                is Result.Success -> result.value.takeIf { it != null }?.let { viewModel.loadProfile(it) }
                    ?: errorResourceFlow(viewModel.translator, ErrorCode.UNKNOWN)
                is Result.Failure -> errorResourceFlow(viewModel.translator, result.code)
            }
            // Forwards every item of the chosen flow, so loadProfile can emit several states in
            // turn.
            collector.emitAll(flow)
        }
    }
}
