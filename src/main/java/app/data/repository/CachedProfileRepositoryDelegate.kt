/*
 * Adapts a MeetingRemoteDataSource to the MeetingLocalDataSource interface by forwarding every
 * call, with its arguments unchanged, to the wrapped delegate. It keeps no state and adds no
 * caching, so each call reaches the delegate, and its results, nulls and thrown exceptions reach
 * the caller as they are. Any order the calls need is the delegate's.
 */
package app.data.repository

import app.meetings.api.MeetingLocalDataSource
import app.meetings.api.MeetingRemoteDataSource
import app.model2.VenueSchedule as CompanyProto
import app.model2.CouponApplyResult
import app.model2.PointsSummary
import app.model2.ItemStatus
import app.model2.KeyValue
import app.model2.Measurement
import app.model2.PointMovement
import app.model2.SessionToken
import app.result2.Outcome
import app.result2.Result
import app.voucher3.VoucherProto
import app.country.Country

class CachedProfileRepositoryDelegate(
    private val delegate: MeetingRemoteDataSource
) : MeetingLocalDataSource {

    /**
     * Failures arrive inside the Outcome from the delegate, not as exceptions raised here.
     */
    override suspend fun searchMeetings(query: String): Outcome<CouponApplyResult, VoucherProto.RedeemError> =
        delegate.searchMeetings(query)

    override suspend fun getCategories(): List<SessionToken> =
        delegate.getCategories()

    override suspend fun markMeetingRead(meetingId: Long) =
        delegate.markMeetingRead(meetingId)

    override suspend fun getProfile(): PointsSummary? =
        delegate.getProfile()

    override suspend fun getSettings(): Measurement? =
        delegate.getSettings()

    override suspend fun hasPendingChanges(): Boolean =
        delegate.hasPendingChanges()

    override suspend fun getAllMeetings(): List<CompanyProto> =
        delegate.getAllMeetings()

    override suspend fun getUpcomingMeetings(): List<PointMovement> =
        delegate.getUpcomingMeetings()

    override suspend fun syncMeetings(): Outcome<ItemStatus?, VoucherProto.DiscountInfo.Status> =
        delegate.syncMeetings()

    override suspend fun isSyncPending(): Boolean =
        delegate.isSyncPending()

    override suspend fun getShareUrl(country: Country): String =
        delegate.getShareUrl(country)

    override suspend fun cancelMeeting(meetingId: Long) =
        delegate.cancelMeeting(meetingId)

    /**
     * A null KeyValue inside the Result is passed on as is.
     */
    override suspend fun createMeeting(country: Country): Result<KeyValue?> =
        delegate.createMeeting(country)

    /**
     * Meetings are fetched and deleted by String id, while markMeetingRead and cancelMeeting take
     * a Long id.
     */
    override suspend fun fetchMeeting(meetingId: String): CompanyProto? =
        delegate.fetchMeeting(meetingId)

    override suspend fun deleteMeeting(meetingId: String) =
        delegate.deleteMeeting(meetingId)
}
