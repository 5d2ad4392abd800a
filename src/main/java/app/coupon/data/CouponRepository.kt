package app.coupon.data

import app.locale.Country
import app.model2.ItemStatus
import app.model2.KeyValue
import app.model2.Measurement
import app.model2.CouponApplyResult
import app.model2.CouponEntry
import app.model2.Dimensions
import app.model2.Notification
import app.model2.SessionToken
import app.result2.Outcome
import app.result2.Result
import app.voucher3.VoucherProto

/**
 * Every call is suspending and takes key first, so callers need a coroutine.
 */
interface CouponRepository {
    suspend fun fetchCoupons(key: String): List<CouponEntry>
    suspend fun fetchCouponStatus(key: String): Measurement
    suspend fun updateCouponUsage(key: String, id: Long)
    suspend fun fetchCouponUsages(key: String): List<SessionToken>
    suspend fun submitCouponRequest(key: String, country: Country): Result<KeyValue>
    suspend fun fetchCouponByCode(key: String, code: String): CouponEntry
    /**
     * Rejection comes back as a redeem error inside Outcome.
     */
    suspend fun validateCoupon(key: String, code: String): Outcome<CouponApplyResult, out VoucherProto.RedeemError>
    /**
     * The summary reports a status error through Outcome instead of a plain value.
     */
    suspend fun fetchCouponSummary(key: String): Outcome<ItemStatus, out VoucherProto.DiscountInfo.Status>
    suspend fun deleteCoupon(key: String, code: String)
    suspend fun hasCoupon(key: String): Boolean
    suspend fun redeemCoupon(key: String, country: Country): String
    suspend fun fetchCouponSettings(key: String): Dimensions
    suspend fun removeCouponUsage(key: String, id: Long)
    suspend fun fetchCouponItems(key: String): List<Notification>
    suspend fun hasUsedCoupon(key: String): Boolean
}
