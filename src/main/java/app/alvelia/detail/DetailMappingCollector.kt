/*
 * Receives a string, combines it with a fixed venue, currency, membership flag and help text, and
 * forwards a successful PassDetails resource to the upstream collector. Each received string
 * yields one PassDetails, and only that string changes between emissions.
 */
package app.alvelia.detail

import app.model2.Venue
import app.result3.Resource
import app.alvelia.detail.PassDetails
import app.display.Formats
import kotlinx.coroutines.flow.FlowCollector
import media.MediaItemMapper

/**
 * Maps flow values to ui state
 */
class DetailMappingCollector(
    private val upstream: FlowCollector<Resource<PassDetails>>,
    private val detail: Venue,
    private val currency: String,
    private val isMember: Boolean,
    private val overlapHelpText: String,
) : FlowCollector<String> {

    /**
     * Wraps the pass details built from the detail in [Resource.Success] and emits them
     */
    override suspend fun emit(value: String) {
        // A present address becomes a single media item built with 1L for both numeric arguments,
        // and a null one gives an empty list. A value "X" becomes "X" plus a space and the
        // formatted update date. Each of the four corner coordinates goes through formatPrice with
        // the currency.
        upstream.emit(
            Resource.Success(
                data = PassDetails(
                    detail.address?.let { listOf(MediaItemMapper.createMediaItem(it, 1L, 1L)) } ?: emptyList(),
                    detail.name,
                    "$value ${Formats.formatDate(detail.updatedAt)}",
                    Formats.formatPrice(detail.topLeft.latitude, currency),
                    Formats.formatPrice(detail.topLeft.longitude, currency),
                    Formats.formatPrice(detail.bottomRight.latitude, currency),
                    Formats.formatPrice(detail.bottomRight.longitude, currency),
                    detail.category,
                    isMember,
                    overlapHelpText,
                    detail.hours,
                ),
            ),
        )
    }
}
