/*
 * Declares the suspend operations for meetings: create, fetch, list, search, cancel, delete, mark
 * read and sync, plus lookups for profile, settings and a share URL. Single lookups return
 * nullable values and collections return lists. Result or Outcome wrappers are used where a
 * failure is typed.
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

interface MeetingLocalDataSource {
    suspend fun cancelMeeting(id: Long)

    /**
     * A successful Result may still hold a null KeyValue.
     */
    suspend fun createMeeting(request: Country): Result<KeyValue?>

    suspend fun deleteMeeting(id: String)

    suspend fun fetchMeeting(id: String): VenueSchedule?

    suspend fun getAllMeetings(): List<VenueSchedule>

    suspend fun getCategories(): List<SessionToken>

    suspend fun getProfile(): PointsSummary?

    suspend fun getSettings(): Measurement?

    suspend fun getShareUrl(id: Country): String

    suspend fun getUpcomingMeetings(): List<PointMovement>

    suspend fun hasPendingChanges(): Boolean

    suspend fun isSyncPending(): Boolean

    suspend fun markMeetingRead(displayId: Long)

    /**
     * Search failures are typed as VoucherProto.RedeemError on the Outcome.
     */
    suspend fun searchMeetings(request: String): Outcome<CouponApplyResult, VoucherProto.RedeemError>

    suspend fun syncMeetings(): Outcome<ItemStatus?, VoucherProto.DiscountInfo.Status>
}
