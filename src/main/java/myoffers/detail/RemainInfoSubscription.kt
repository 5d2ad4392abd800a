/*
 * Keeps the offer detail title in step with the view model. Two translations, the current offer
 * and two counters feed a chain of flatMapLatest calls, so any new upstream value restarts
 * everything below it. A title is built only when snackbarEvents emits, using the latest of the
 * other values, and that same pass may emit personal or global empty-count errors. Each built
 * title is written to titleText.
 */
package myoffers.detail

import app.coupons.viewmodel.CouponViewModel
import app.spec.Clock
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map

class RemainInfoSubscription(
    private val viewModel: MyOffersDetailViewModel,
) {
    /**
     * Suspends for as long as collection runs, so the caller's coroutine must stay active to keep
     * the title current.
     */
    suspend fun subscribe() {
        viewModel.translator.streamTranslation("t_out_of")
            .flatMapLatest { outOfText ->
                viewModel.translator.streamTranslation("t_my_offers_unlimited")
                    .flatMapLatest { unlimitedText ->
                        viewModel.offerState.filterNotNull()
                            .flatMapLatest { offer ->
                                viewModel.selectedTab.flatMapLatest { personalCounter ->
                                    viewModel.selectedIndex.flatMapLatest { globalCounter ->
                                        viewModel.snackbarEvents.map {
                                            // repeatType 2 caps the personal allowance at 1;
                                            // otherwise episodeNumber is the allowance, with null
                                            // counted as 0.
                                            val personalValidCount = if (offer.repeatType == 2) 1 else offer.episodeNumber ?: 0
                                            // For example, episodeNumber 5 and channelNumber 2
                                            // leave 3.
                                            val personalRemainCount = personalValidCount - offer.channelNumber
                                            // A null timestamp counts as 0, so the elapsed time
                                            // becomes the whole clock value.
                                            val elapsedMillis = Clock.currentTimeMillis() - (offer.timestamp?.millis ?: 0L)
                                            // True while the last use is more recent than the usage interval
                                            val isWithinUsageInterval =
                                                elapsedMillis != 0L && elapsedMillis < offer.duration * 1000L

                                            // Offers with repeatType 1 never raise this error; the
                                            // others raise it on every pass once nothing remains
                                            // and the interval has passed.
                                            if (personalRemainCount <= 0 && !isWithinUsageInterval && offer.repeatType != 1) {
                                                viewModel.couponErrorEvents.emit(CouponViewModel.EmptyCountType.PERSONAL_COUNT_IS_EMPTY)
                                            }
                                            // A global counter of -1 skips this check entirely.
                                            if (globalCounter != -1
                                                && globalCounter <= 0
                                                && !isWithinUsageInterval
                                            ) {
                                                viewModel.couponErrorEvents.emit(CouponViewModel.EmptyCountType.GLOBAL_COUNT_IS_EMPTY)
                                            }

                                            if (offer.repeatType == 1) {
                                                unlimitedText
                                            } else {
                                                // Formats remaining, label and allowance: with 3
                                                // remaining, personalCounter 1 and an allowance of
                                                // 5, the title is "2 <label> 5"; any non-positive
                                                // remainder shows 0.
                                                String.format(
                                                    "%s %s %s",
                                                    if (personalRemainCount <= 0) 0 else personalRemainCount - personalCounter,
                                                    outOfText,
                                                    personalValidCount,
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                    }
            }
            .collect { titleText ->
                viewModel.titleText.value = titleText
            }
    }
}
