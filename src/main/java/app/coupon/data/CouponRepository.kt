/*
 * Declares the suspending operations for coupons, a company's block list, policy approval and
 * points, each taking a key string. Most results are plain values or nullables.
 * getUnapprovedPolicy wraps its value in Result, while applyCoupon and getStatus return an Outcome
 * that pairs a success value with a protocol error or status type.
 */
package app.coupon.data

import app.country.Country
import app.model2.ItemStatus
import app.model2.KeyValue
import app.model2.Measurement
import app.model2.CouponApplyResult
import app.model2.VenueSchedule as CouponEntry
import app.model2.PointsSummary
import app.model2.PointMovement
import app.model2.SessionToken
import app.result2.Outcome
import app.result2.Result
import app.voucher3.VoucherProto

interface CouponRepository {
    suspend fun fetchCoupons(key: String): List<CouponEntry>
    suspend fun getCompanyCampaignRule(key: String): Measurement?
    suspend fun addUserToBlockList(key: String, id: Long)
    suspend fun getCompanyBlockList(key: String): List<SessionToken>
    suspend fun getUnapprovedPolicy(key: String, country: Country): Result<KeyValue?>
    suspend fun getCouponById(key: String, code: String): CouponEntry?
    suspend fun applyCoupon(key: String, code: String): Outcome<CouponApplyResult, out VoucherProto.RedeemError>
    /**
     * The out projection lets an implementation return an Outcome whose failure type is any
     * subtype of DiscountInfo.Status.
     */
    suspend fun getStatus(key: String): Outcome<ItemStatus?, out VoucherProto.DiscountInfo.Status>
    suspend fun approvePolicy(key: String, code: String)
    suspend fun getUnapprovedPolicyFlag(key: String): Boolean
    suspend fun getCampaignDescription(key: String, country: Country): String
    suspend fun getPointsSummary(key: String): PointsSummary?
    suspend fun removeUserFromBlockList(key: String, id: Long)
    suspend fun getPointMovements(key: String): List<PointMovement>
    suspend fun canManagePolicy(key: String): Boolean
}
