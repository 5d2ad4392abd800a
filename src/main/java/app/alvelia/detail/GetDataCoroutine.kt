package app.alvelia.detail

import app.result2.Result
import app.result3.Resource
import com.quarirel.mojemetrosk.R
import errorstate.ErrorStateData
import flowutils.errorStateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import app.translation.TranslationSource

/**
 * Loads all data needed for coupon screen
 *
 * Attention: emitted value can be set to value [Unit] for data refresh
 */
internal suspend fun AlveLiaDetailViewModel.getData(sessionId: String) {
    couponEvents.emit(Unit) // triggers the initial load
    couponEvents
        .flatMapLatest {
            val translator = translator

            // A success with a null value shows the empty state, and a failure shows an error
            // state with its message.
            getCouponUseCase.execute(sessionId).let {
                when (it) {
                    is Result.Success -> {
                        it.value
                            ?.let { value -> parseData(value) }
                            ?: emptyStateFlow(translator)
                    }
                    is Result.Failure -> errorStateFlow(translator, it.message)
                }
            }
        }
        .collect(object : FlowCollector<Resource<*>> {
            override suspend fun emit(value: Resource<*>) {
                couponState.value = value
            }
        })
}


private fun emptyStateFlow(translator: TranslationSource): Flow<Any> {
    val errorState = ErrorStateData(
        icon = R.attr.imgEmptyState,
        titleId = "alvelia.detail.empty_state.title",
        descriptionId = "alvelia.detail.empty_state.description",
        buttonText = ""
    )
    // The translated title itself is ignored, and each emission of the title stream re-emits the
    // same empty state.
    return translator.streamTranslation(errorState.titleId).flatMapLatest {
        flowOf(GroupState.FullDataGroupedItems(errorState))
    }
}
