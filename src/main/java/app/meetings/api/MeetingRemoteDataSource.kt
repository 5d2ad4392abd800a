package app.meetings.api

import app.model2.PointsSummary
//P09 import app.model2.ItemStatus
import app.model2.KeyValue
import app.model2.Measurement
//P09 import app.model2.CouponApplyResult
import app.model2.PointMovement
import app.model2.SessionToken
//P09 import app.model2.VenueSchedule
import app.result2.Outcome
import app.result2.Result
import app.voucher3.VoucherProto
import app.country.Country

/**
 * This declares the same members and types as MeetingLocalDataSource, so keep the two in step.
 */
interface MeetingRemoteDataSource {
//P09     /**
//P09      * Cancel and markRead take Long ids, while delete and fetch take String ids.
//P09      */
//P09     suspend fun cancelMeeting(payload: Long)
//P09     suspend fun createMeeting(payload: Country): Result<KeyValue>
//P09     suspend fun deleteMeeting(id: String)
//P09     /**
//P09      * The result is nullable, so callers must handle a missing meeting.
//P09      */
//P09     suspend fun fetchMeeting(id: String): VenueSchedule?
//P09     suspend fun getAllMeetings(): List<VenueSchedule>
//P09     suspend fun getCategories(): List<SessionToken>
    suspend fun getProfile(): PointsSummary?
//P09     suspend fun getSettings(): Measurement
    suspend fun getShareUrl(referer: Country): String
    suspend fun getUpcomingMeetings(): List<PointMovement>
    suspend fun hasPendingChanges(): Boolean
    suspend fun isSyncPending(): Boolean
//P09     suspend fun markMeetingRead(id: Long)
//P09     /**
//P09      * Search errors are typed as VoucherProto.RedeemError inside the Outcome.
//P09      */
//P09     suspend fun searchMeetings(query: String): Outcome<CouponApplyResult, VoucherProto.RedeemError>
//P09     /**
//P09      * Sync errors are typed as a SyncResponse.Status value.
//P09      */
//P09     suspend fun syncMeetings(): Outcome<ItemStatus, VoucherProto.SyncResponse.Status>
}
