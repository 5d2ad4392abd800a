package app.alvelia.detail

import app.model2.AlveLiaItem
import app.result3.Resource
import app.alvelia.detail.PassDetails
import app.display.Formats
import kotlinx.coroutines.flow.FlowCollector
import media.MediaItemMapper
import utils.BusinessUtils

/**
 * Maps flow values to ui state
 */
class DetailMappingCollector(
    private val upstream: FlowCollector<Resource<Any>>,
    private val detail: AlveLiaItem,
    private val currency: String,
    private val isMember: Boolean,
    private val overlapHelpText: String,
) : FlowCollector<String> {

    /**
     * Wraps the pass details built from the detail in [Resource.Success] and emits them
     */
    override suspend fun emit(value: String) {
        // Every incoming string yields a new Success, and the string only prefixes the expiration,
        // e.g. "Valid until" followed by the formatted date. Both prices and star prices take
        // their start and end values in one currency. A missing image URL gives an empty media
        // list.
        upstream.emit(
            Resource.Success(
                data = PassDetails(
                    mediaItems = detail.imageUrl?.let { BusinessUtils.toList(MediaItemMapper.fromUrl(it, 1L, 1L)) } ?: emptyList(),
                    alveLiaItemName = detail.name,
                    expiration = "$value ${Formats.formatDate(detail.expirationTime)}",
                    startPrice = Formats.formatPrice(detail.price.start, currency),
                    finalPrice = Formats.formatPrice(detail.price.end, currency),
                    totalStarPrice = Formats.formatPrice(detail.starPrice.start, currency),
                    remainingForEarnPrice = Formats.formatPrice(detail.starPrice.end, currency),
                    overlapHelpText = overlapHelpText,
                    quantityAvailable = detail.quantity,
                    isMember = isMember,
                    consumptionFrequencyString = detail.consumptionFrequency,
                ),
            ),
        )
    }
}
