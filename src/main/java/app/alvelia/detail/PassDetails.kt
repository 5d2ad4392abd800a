package app.alvelia.detail

import app.media4.MediaInfo
import app.voucher3.VoucherProto

/**
 * Holds pass data. Items, code, label, note and summary may be null.
 */
internal class PassDetails(
    val items: List<MediaInfo>?,
    val name: String,
    val validTo: String,
    val code: String?,
    val label: String?,
    val note: String?,
    val summary: String?,
    val description: String,
    val enabled: Boolean,
    val identifierDescription: String,
    val identifierType: VoucherProto.DiscountType
)
