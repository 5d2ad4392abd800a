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
 * This mirrors MeetingRemoteDataSource member for member. Parameter names differ, but positions
 * and types match.
 */
interface MeetingLocalDataSource {
//P09     /**
//P09      * Cancel and markRead take Long ids, while delete and fetch take String ids.
//P09      */
//P09     suspend fun cancelMeeting(id: Long)

//P09     suspend fun createMeeting(request: Country): Result<KeyValue>

//P09     suspend fun deleteMeeting(id: String)

//P09     /**
//P09      * The result is nullable, so callers must handle a missing meeting.
//P09      */
//P09     suspend fun fetchMeeting(id: String): VenueSchedule?

//P09     suspend fun getAllMeetings(): List<VenueSchedule>

//P09     suspend fun getCategories(): List<SessionToken>

    suspend fun getProfile(): PointsSummary?

//P09     suspend fun getSettings(): Measurement

    /**
     * The parameter named id is a Country.
     */
    suspend fun getShareUrl(id: Country): String

    suspend fun getUpcomingMeetings(): List<PointMovement>

    suspend fun hasPendingChanges(): Boolean

    suspend fun isSyncPending(): Boolean

//P09     suspend fun markMeetingRead(displayId: Long)

//P09     /**
//P09      * Search errors are typed as VoucherProto.RedeemError inside the Outcome.
//P09      */
//P09     suspend fun searchMeetings(request: String): Outcome<CouponApplyResult, VoucherProto.RedeemError>

//P09     suspend fun syncMeetings(): Outcome<ItemStatus, VoucherProto.SyncResponse.Status>
}
