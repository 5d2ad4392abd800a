package app.employeeprofile

import app.contacts.usecase.GetPersonByIdUseCase
import app.branonex.ui.LiveDataFactory
import app.result3.Resource
import app.translation.TranslationSource
import app.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * ViewModel for EmployeeProfileFragment.
 *
 * - Exposes a single-state StateFlow<Resource<*>>
 * - Triggers data loading via the retryEvents MutableSharedFlow.
 *
 * Uses GetPersonByIdUseCase to load data by person id.
 */
class EmployeeProfileViewModel(
    val getPersonByIdUseCase: GetPersonByIdUseCase,
    val translator: TranslationSource
) : BaseViewModel() {

    /**
     * Loaders and the retry action write this directly, while the fragment reads it through state.
     */
    val mutableState: MutableStateFlow<Resource<*>> =
        LiveDataFactory.createLiveData()
    /**
     * This is a read-only view of the same flow as mutableState.
     */
    val state : StateFlow<Resource<*>> = mutableState

    // Retry trigger, replaying the latest request to new collectors
    val retryEvents: MutableSharedFlow<Unit> = MutableSharedFlow(replay = 1)

    /** Loads the person of the given id, again on each retry event (the activity's call). */
    suspend fun loadPerson(id: Int) = LoadDataCoroutine(this, id)()
}
