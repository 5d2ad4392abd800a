package app.coupon.data

import app.country.Country
//P09 import app.model2.ItemStatus
import app.model2.KeyValue
import app.model2.Measurement
//P09 import app.model2.CouponApplyResult
//P09 import app.model2.CouponEntry
import app.model2.PointsSummary
import app.model2.PointMovement
import app.model2.SessionToken
import app.result2.Outcome
import app.result2.Result
import app.voucher3.VoucherProto

/**
 * Every call is suspending and takes key first, so callers need a coroutine.
 */
interface CouponRepository {
//P09     suspend fun fetchCoupons(key: String): List<CouponEntry>
//P09     suspend fun fetchCouponStatus(key: String): Measurement
//P09     suspend fun updateCouponUsage(key: String, id: Long)
//P09     suspend fun fetchCouponUsages(key: String): List<SessionToken>
//P09     suspend fun submitCouponRequest(key: String, country: Country): Result<KeyValue>
//P09     suspend fun fetchCouponByCode(key: String, code: String): CouponEntry
//P09     /**
//P09      * Rejection comes back as a redeem error inside Outcome.
//P09      */
//P09     suspend fun validateCoupon(key: String, code: String): Outcome<CouponApplyResult, out VoucherProto.RedeemError>
//P09     /**
//P09      * The summary reports a status error through Outcome instead of a plain value.
//P09      */
//P09     suspend fun fetchCouponSummary(key: String): Outcome<ItemStatus, out VoucherProto.DiscountInfo.Status>
//P09     suspend fun deleteCoupon(key: String, code: String)
    suspend fun getUnapprovedPolicyFlag(key: String): Boolean
    suspend fun getCampaignDescription(key: String, country: Country): String
    suspend fun getPointsSummary(key: String): PointsSummary?
//P09     suspend fun removeCouponUsage(key: String, id: Long)
    suspend fun getPointMovements(key: String): List<PointMovement>
    suspend fun canManagePolicy(key: String): Boolean
}
