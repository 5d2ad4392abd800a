package app.cart3

import androidx.lifecycle.viewModelScope
import account.api.AccountApi
import account.api.AccountRepository
import app.repository2.AppRepository
import app.evrevel.data.SharedCartService
import app.result.dataOrNull
import app.solvibex.AccessRight
import app.evrevel.usecase.GetCartsUseCase
import app.translation.TranslationSource
import app.viewmodel.BaseViewModel
import core.result.subscriptionRetry
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class SharedCartCollectionViewModel(
        private val sharedCartRepository: AccountApi,
        val sharedCartService: AccountRepository,
        private val getCartsUseCase: GetCartsUseCase,
        private val appStateRepository: AppRepository,
        val translator: TranslationSource
) : BaseViewModel() {


    val selectionChannel = MutableSharedFlow<Unit>()
    /**
     * With replay = 1 the first emit below is kept for the collector started after it; without
     * replay it would be dropped.
     */
    private val refreshChannel = MutableSharedFlow<Unit>(replay = 1)

    val sharedCartsState = MutableStateFlow<List<SharedCartHorizontalData>>(emptyList())
    val sharedCartsFlow = sharedCartsState


    init {
        viewModelScope.launch {
            refreshChannel.emit(Unit)

            refreshChannel
                .collect {
                    val state2 = appStateRepository.getLanguage()
                            ?: return@collect

                    val payload = getCartsUseCase(state2).dataOrNull()

                    val list = payload?.map {
                        SharedCartHorizontalData(
                                id = it.id,
                                name = it.name,
                                sharedUsers = it.accessRights.map { SharedCartService.toAccessRightModel(it) },
                                cartItems = it.items,
                                nowShoppingName = (it.ownerRef?.payload as? AccessRight)?.user?.name
                        )
                    }?.toMutableList() ?: mutableListOf()

                    // The add entry always sits at index 0, ahead of every cart.
                    list.add(0, SharedCartHorizontalData(id = "-1", itemType = 1))

                    sharedCartsState.value = list
                }
        }

        viewModelScope.launch {
            try {
                // Every user change triggers a reload; stream errors are swallowed by catch.
                subscriptionRetry {
                    sharedCartRepository.observeUsers()
                            .catch {}
                            .collect {
                                refreshChannel.emit(Unit)
                            }
                }
            } catch (e: Throwable) {
                // failures while observing are ignored
            }

        }
    }
}
