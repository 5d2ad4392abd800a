/*
 * Gives the tutorials screen two Boolean flows: whether any users exist, and whether the company
 * is in the GOLD customer group.
 */
package tutorials

import androidx.lifecycle.viewModelScope
import app.account.model.CustomerGroup
import app.domain.company.GetCompanyUseCase
import app.domain.result.getSuccessValue
import app.subscription.UserRepository
import app.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class TutorialsViewModel(
    userRepository: UserRepository,
    getCompanyUseCase: GetCompanyUseCase,
) : BaseViewModel() {

    val nonEmptyUsers = userRepository.observeUsers().map {
        it.isNotEmpty()
    }

    /**
     * Starts as false, so the gold tutorial stays hidden until the company lookup finishes.
     */
    private val isGold = MutableStateFlow(false)
    val gold: StateFlow<Boolean> = isGold

    init {
        // Only GOLD customers get the gold tutorial
        viewModelScope.launch {
            val company = getCompanyUseCase(Unit).getSuccessValue()
            // When no company comes back, the null-safe comparison yields false.
            isGold.value = company?.group == CustomerGroup.GOLD
        }
    }
}
