package app.alvelia.detail

import app.result2.Result
import app.result3.Resource
import com.quarirel.mojemetrosk.R
import errorstate.ErrorStateData
import errorstate.errorState
import util.errorResourceFlow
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
            getCouponUseCase(sessionId).let {
                when (it) {
                    is Result.Success -> {
                        it.value
                            ?.let { value -> applyCouponResult(value) }
                            ?: emptyStateFlow(translator)
                    }
                    is Result.Failure -> errorResourceFlow(translator, it.code)
                }
            }
        }
        .collect(object : FlowCollector<Resource<PassDetails>> {
            override suspend fun emit(value: Resource<PassDetails>) {
                couponState.value = value
            }
        })
}


private fun emptyStateFlow(translator: TranslationSource): Flow<Resource<Nothing>> {
    val errorState = ErrorStateData(
        imageId = R.attr.imgEmptyState,
        title = "alvelia.detail.empty_state.title",
        description = "alvelia.detail.empty_state.description",
        buttonText = ""
    )
    // Each translation of its title, description or button emits the empty state again.
    return translator.errorState(errorState)
}
