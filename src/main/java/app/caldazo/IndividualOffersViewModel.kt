/*
 * Holds the offers screen state, which starts as Loading, plus a replaying refresh signal stream.
 * On creation it runs LoadOffersCoroutine in viewModelScope, which loads offers again each time
 * events emits.
 */
package app.caldazo

import androidx.lifecycle.viewModelScope
import app.result.Result
import app.viewmodel.BaseViewModel
import caldazo.model.ShoppingListItemState
import caldazo.usecase.GetIndividualOffersUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class IndividualOffersViewModel(
    val getIndividualOffersUseCase: GetIndividualOffersUseCase,
) : BaseViewModel() {

    val mutableState = MutableStateFlow<Result<List<ShoppingListItemState>>>(Result.Loading())
    val state: StateFlow<Result<List<ShoppingListItemState>>> = mutableState

    /**
     * replay = 1 keeps the latest signal, so a collector that subscribes after an emit still gets
     * it.
     */
    val events = MutableSharedFlow<Unit>(replay = 1)

    init {
        viewModelScope.launch {
            LoadOffersCoroutine(this@IndividualOffersViewModel).invoke()
        }
    }
}
