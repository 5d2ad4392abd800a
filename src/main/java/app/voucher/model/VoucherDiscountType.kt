/*
 * Each constant carries the exact string the GraphQL schema uses, which rawValue exposes to
 * Apollo.
 */
package app.voucher.model

import com.apollographql.apollo.api.EnumValue

enum class VoucherDiscountType(override val rawValue: String) : EnumValue {
    VOUCHER("Voucher"),
    ITEMDISCOUNT("ItemDiscount"),
    VOUCHERANDITEMDISCOUNT("VoucherAndItemDiscount"),
    UNKNOWN__("UNKNOWN__")
}
