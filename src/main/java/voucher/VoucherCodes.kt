package voucher

import app.voucher.model.OfferType

/**
 * The name of an offer category's type, which the category keeps as a number (the type's position
 * plus one), as the offers screen's handler reads it back; an unknown number gives null.
 */
object VoucherCodes {
    fun map(offersType: Int): String? = OfferType.values().getOrNull(offersType - 1)?.rawValue
}
