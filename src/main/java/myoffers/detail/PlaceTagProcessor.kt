/*
 * Drives the usage-place chip from each non-null offer by streaming its place name's translation,
 * pairing it with the place's media, styling the chip, and publishing the list to the offer view
 * model.
 */
package myoffers.detail

import app.ui.binding.DetailBinding
import com.quarirel.core.domain.model.media.MediaItem
import com.quarirel.core.ui.widgets.chip.ImageTextChip
import com.quarirel.mojemetrosk.R
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.transformLatest

internal suspend fun MyOffersDetailFragment.processPlaceTags() {
    val viewModel = getMyOffersViewModel()

    // transformLatest cancels the previous offer's translation stream when a new offer arrives.
    viewModel.offerState.filterNotNull().transformLatest { offer ->
        emitAll(
            when (val place = offer.metadataSource) {
                // An offer without a place yields an empty list, which leaves the chip as it was
                // but is still published to couponListView.
                null -> flowOf(emptyList<Pair<String, MediaItem?>>())
                else -> viewModel.translator.streamTranslation(place.first)
                    .let { f -> PlaceMediaFlow(f, place) }
            })
    }.collect { places ->
        if (places.isNotEmpty()) {
            val place = places.first()
            with(binding) {
                usagePlaceTag.setText(place.first)
                place.second?.let { mediaItem ->
                    usagePlaceTag.setImage(mediaItem)
                }
                // The theme attribute resolves to a color, or 0 if unset, and the typed array is
                // recycled after reading.
                usagePlaceTag.setTextColor(requireContext().theme.obtainStyledAttributes(arrayOf(R.attr.special).toIntArray()).run {
                    getColor(0, 0).also { recycle() }
                })
                ImageTextChip.applyBackgroundColors(usagePlaceTag, requireContext().theme.obtainStyledAttributes(arrayOf(R.attr.special).toIntArray()).run {
                    getColor(0, 0).also { recycle() }
                })
            }
        }
        getOfferViewModel().couponListView.value = places
    }
}
