package app.data.repository

import app.meetings.api.MeetingLocalDataSource
import app.meetings.api.MeetingRemoteDataSource
//P09 import rpc.messages.CompanyProto
//P09 import app.model2.CouponApplyResult
import app.model2.PointsSummary
//P09 import app.model2.ItemStatus
import app.model2.KeyValue
import app.model2.Measurement
import app.model2.PointMovement
import app.model2.SessionToken
import app.result2.Outcome
import app.result2.Result
import app.voucher3.VoucherProto
import app.country.Country

/**
 * Every method forwards straight to delegate and holds no state of its own. Results, returned
 * errors and thrown exceptions are exactly those of the remote source.
 */
class CachedProfileRepositoryDelegate(
    private val delegate: MeetingRemoteDataSource
) : MeetingLocalDataSource {

//P09     /**
//P09      * A failed search comes back as the Outcome's error side, typed VoucherProto.RedeemError.
//P09      */
//P09     override suspend fun searchMeetings(query: String): Outcome<CouponApplyResult, VoucherProto.RedeemError> =
//P09         delegate.searchMeetings(query)

//P09     override suspend fun getCategories(): List<SessionToken> =
//P09         delegate.getCategories()

//P09     override suspend fun markMeetingRead(meetingId: Long) =
//P09         delegate.markMeetingRead(meetingId)

    override suspend fun getProfile(): PointsSummary? =
        delegate.getProfile()

//P09     override suspend fun getSettings(): Measurement =
//P09         delegate.getSettings()

    override suspend fun hasPendingChanges(): Boolean =
        delegate.hasPendingChanges()

//P09     override suspend fun getAllMeetings(): List<CompanyProto> =
//P09         delegate.getAllMeetings()

    override suspend fun getUpcomingMeetings(): List<PointMovement> =
        delegate.getUpcomingMeetings()

//P09     /**
//P09      * A failed sync comes back as the Outcome's error side, typed as a discount status.
//P09      */
//P09     override suspend fun syncMeetings(): Outcome<ItemStatus, VoucherProto.DiscountInfo.Status> =
//P09         delegate.syncMeetings()

    override suspend fun isSyncPending(): Boolean =
        delegate.isSyncPending()

    override suspend fun getShareUrl(country: Country): String =
        delegate.getShareUrl(country)

//P09     override suspend fun cancelMeeting(meetingId: Long) =
//P09         delegate.cancelMeeting(meetingId)

//P09     /**
//P09      * The country is passed through unchanged, so the meeting is created for that region.
//P09      */
//P09     override suspend fun createMeeting(country: Country): Result<KeyValue> =
//P09         delegate.createMeeting(country)

//P09     override suspend fun fetchMeeting(meetingId: String): CompanyProto =
//P09         delegate.fetchMeeting(meetingId)

//P09     override suspend fun deleteMeeting(meetingId: String) =
//P09         delegate.deleteMeeting(meetingId)
}
