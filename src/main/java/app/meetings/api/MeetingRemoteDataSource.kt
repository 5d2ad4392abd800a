/*
 * Declares the same fifteen suspend operations as MeetingLocalDataSource, with identical parameter
 * and return types. Only some parameter names differ, such as payload, referer and query.
 */
package app.meetings.api

import app.model2.PointsSummary
import app.model2.ItemStatus
import app.model2.KeyValue
import app.model2.Measurement
import app.model2.CouponApplyResult
import app.model2.PointMovement
import app.model2.SessionToken
import app.model2.VenueSchedule
import app.result2.Outcome
import app.result2.Result
import app.voucher3.VoucherProto
import app.country.Country

interface MeetingRemoteDataSource {
    suspend fun cancelMeeting(payload: Long)
    /**
     * createMeeting takes a Country and returns a Result whose value may be null.
     */
    suspend fun createMeeting(payload: Country): Result<KeyValue?>
    suspend fun deleteMeeting(id: String)
    suspend fun fetchMeeting(id: String): VenueSchedule?
    suspend fun getAllMeetings(): List<VenueSchedule>
    suspend fun getCategories(): List<SessionToken>
    suspend fun getProfile(): PointsSummary?
    suspend fun getSettings(): Measurement?
    suspend fun getShareUrl(referer: Country): String
    suspend fun getUpcomingMeetings(): List<PointMovement>
    suspend fun hasPendingChanges(): Boolean
    suspend fun isSyncPending(): Boolean
    suspend fun markMeetingRead(id: Long)
    /**
     * On success the Outcome carries a CouponApplyResult.
     */
    suspend fun searchMeetings(query: String): Outcome<CouponApplyResult, VoucherProto.RedeemError>
    /**
     * Sync errors are typed as a DiscountInfo.Status value.
     */
    suspend fun syncMeetings(): Outcome<ItemStatus?, VoucherProto.DiscountInfo.Status>
}
