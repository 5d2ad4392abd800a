/*
 * Works out which screen a category leads to and exposes the outcome as flows. For offer and
 * promotion categories it asks the main-offers count use case. When the answer is exactly one
 * entry at offset 1, it pushes that entry's id through countEvents and returns a pending resource.
 * Otherwise it returns a success wrapping the category id. Store categories succeed at once, and
 * NAN becomes an unknown error; requestCount and offerType keep the screen's offer type.
 */
package app.categories

import app.branonex.ui.LiveDataFactory
import app.paging2.PagingEdge
import app.paging2.PagingResult
import app.media.model.PlaybackEntry
import app.result2.Result
import app.result3.Resource
import app.translation.TranslationSource
import app.viewmodel.BaseViewModel
import app.voucher.model.OfferType
import androidx.lifecycle.viewModelScope
import core.result.ErrorType
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.receiveAsFlow
import myoffers.usecase.GetChildCategoriesCountUseCase
import myoffers.usecase.GetMyMainOffersCountUseCase
import providers.errorFlow

class CategoryCountViewModel(
    val childCategoriesCountUseCase: GetChildCategoriesCountUseCase,
    private val myMainOffersCountUseCase: GetMyMainOffersCountUseCase,
    val translator: TranslationSource,
) : BaseViewModel() {
    /**
     * Writing this directly bypasses offerType; any value below 1 or past the last entry reads
     * back as null, e.g. 0 gives index -1.
     */
    var requestCount = 0

    /** The screen's offer type, held as requestCount: its position plus one, 0 for none. */
    var offerType: OfferType?
        get() = OfferType.entries.getOrNull(requestCount - 1)
        set(value) { requestCount = if (value == null) 0 else value.ordinal + 1 }

    /** Starts GetMyOffersLambda for a shared category id: its count picks the screen to show. */
    fun loadSharedOffers(offerTypeId: String) = GetMyOffersLambda(this, offerTypeId)(viewModelScope)

    val mutableState: MutableStateFlow<Resource<OfferTypeResult>> = LiveDataFactory.createLiveData()
    /**
     * Rendezvous channel: each send suspends until a countFlow collector takes the value, and
     * receiveAsFlow hands each id to only one collector.
     */
    private val countEvents: Channel<Int> = Channel()
    val countFlow: Flow<Int> = countEvents.receiveAsFlow()
    /**
     * Replay of 1 lets a late subscriber still receive the last emitted Unit.
     */
    val resultChannel = MutableSharedFlow<Unit>(1)

    companion object {
        // Declared as an extension in the companion so it can reach the private use case and
        // channel; each branch returns a single-value flow except the errorFlow cases.
        suspend fun CategoryCountViewModel.loadCategoryCount(
            offerTypeId: String,
            categoryType: CategoryType
        ): Flow<Resource<OfferTypeResult>> {
            return when (categoryType) {
                CategoryType.OFFER -> {
                    when (val result = myMainOffersCountUseCase(offerTypeId)) {
                        is Result.Failure -> errorFlow(translator, result.code)
                        is Result.Success -> {
                            // Because sending suspends until collected, this call does not return
                            // until something is collecting countFlow.
                            val isSent = sendIfSingle(result.value)
                            if (isSent) {
                                // Pending, not Success, because the single entry's id on countFlow
                                // drives what happens next.
                                flowOf(Resource.Pending())
                            } else {
                                flowOf(Resource.Success(OfferTypeResult.Offer(offerTypeId)))
                            }
                        }
                    }
                }

                // Uses the same use case as OFFER; only the success wrapper differs.
                CategoryType.PROMOTION -> {
                    when (val result = myMainOffersCountUseCase(offerTypeId)) {
                        is Result.Failure -> errorFlow(translator, result.code)
                        is Result.Success -> {
                            val isSent = sendIfSingle(result.value)
                            if (isSent) {
                                flowOf(Resource.Pending())
                            } else {
                                flowOf(Resource.Success(OfferTypeResult.Promotion(offerTypeId)))
                            }
                        }
                    }
                }

                CategoryType.STORE -> flowOf(Resource.Success(OfferTypeResult.Store(offerTypeId)))
                // NAN fails without calling any use case.
                CategoryType.NAN -> errorFlow(translator, ErrorType.UNKNOWN)
            }
        }

        // Sends the entity id when the result holds exactly one entry at offset 1; returns whether it was sent.
        private suspend fun CategoryCountViewModel.sendIfSingle(result: PagingResult<PlaybackEntry>?): Boolean {
            val entityId = result?.edges?.firstOrNull()?.value?.entityId
            val offset = result?.pageInfo?.offset
            // Offset 1 with one edge whose entityId is 42 sends 42 and returns true; offset 1 with
            // two edges, or a null result that makes offset null, returns false.
            return if (offset == 1 && (result?.edges?.size ?: 0) == 1 && entityId != null) {
                countEvents.send(entityId)
                true
            } else {
                false
            }
        }
    }
}
