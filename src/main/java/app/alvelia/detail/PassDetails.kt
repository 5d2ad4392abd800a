/*
 * Immutable holder for one pass's texts, HTML detail, media list, validity-warning flag, local
 * code and discount type.
 */
package app.alvelia.detail

import app.media4.MediaInfo
import app.voucher3.VoucherProto

/**
 * Nullable fields may be absent; title, validity, detailHtml and localCode are always present.
 */
class PassDetails(
    val identifiers: List<MediaInfo>?,
    val title: String,
    val validity: String,
    val subtitle: String?,
    val localHeading: String?,
    val body: String?,
    val footer: String?,
    val detailHtml: String,
    val hasValidityWarningVisible: Boolean,
    val localCode: String,
    val identifierType: VoucherProto.DiscountType
)
