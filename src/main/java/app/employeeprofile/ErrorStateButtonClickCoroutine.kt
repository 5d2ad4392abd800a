package app.employeeprofile

import app.result3.Resource

/**
 * Emits `Unit` into [EmployeeProfileViewModel.retryEvents] to trigger a reload
 * and switches the state to Pending.
 */
class ErrorStateButtonClickCoroutine(
    private val viewModel: EmployeeProfileViewModel
) {
    suspend operator fun invoke() {
        viewModel.retryEvents.emit(Unit)
        // Pending shows the loading view while the reload triggered above runs.
        viewModel.mutableState.value = Resource.Pending<Nothing>()
    }
}
