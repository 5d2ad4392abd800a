/*
 * Adapts the meeting data-source interface onto coupon repository calls: each override makes
 * exactly one repository call, passing a token read at that moment plus its own argument
 * unchanged. The token store is also handed to BaseRepository, and every result comes back through
 * execute, which is inherited. No state is held between calls, so they can run in any order.
 */
package app.data.repository

import app.base.BaseRepository
import app.country.Country
import app.coupon.data.CouponRepository
import app.data.remote.TokenStore
import app.meetings.api.MeetingRemoteDataSource
import app.model2.CouponApplyResult
import app.model2.PointsSummary
import app.model2.ItemStatus
import app.model2.KeyValue
import app.model2.Measurement
import app.model2.PointMovement
import app.model2.SessionToken
import app.model2.VenueSchedule
import app.result2.Outcome
import app.result2.Result
import app.voucher3.VoucherProto

/**
 * [MeetingRemoteDataSource] backed by [couponRepository].
 *
 * Every call runs inside [execute] and reads the current session token from [tokenStore]
 * before forwarding the request.
 */
class BrivoRoDataSourceImpl(private val couponRepository: CouponRepository, private val tokenStore: TokenStore): BaseRepository(tokenStore), MeetingRemoteDataSource {

    /**
     * Hands back the repository's list as received, with no filtering or sorting here.
     */
    override suspend fun getAllMeetings(): List<VenueSchedule> = execute {
        couponRepository.fetchCoupons(tokenStore.readToken())
    }

    override suspend fun fetchMeeting(code: String): VenueSchedule? = execute {
        couponRepository.getCouponById(tokenStore.readToken(), code)
    }

    override suspend fun createMeeting(meeting: Country): Result<KeyValue?> = execute {
        couponRepository.getUnapprovedPolicy(tokenStore.readToken(), meeting)
    }

    /**
     * The id goes straight to removeUserFromBlockList, and execute's result is returned as is.
     */
    override suspend fun cancelMeeting(id: Long) = execute {
        couponRepository.removeUserFromBlockList(tokenStore.readToken(), id)
    }

    /**
     * The counterpart of cancelMeeting: the same kind of id goes to addUserToBlockList.
     */
    override suspend fun markMeetingRead(id: Long) = execute {
        couponRepository.addUserToBlockList(tokenStore.readToken(), id)
    }

    override suspend fun syncMeetings(): Outcome<ItemStatus?, VoucherProto.DiscountInfo.Status> = execute {
        couponRepository.getStatus(tokenStore.readToken())
    }

    /**
     * The token is read inside the block, so each call uses the token current at that moment, as
     * with isSyncPending below.
     */
    override suspend fun hasPendingChanges(): Boolean  = execute {
        couponRepository.canManagePolicy(tokenStore.readToken())
    }

    override suspend fun getProfile(): PointsSummary?  = execute {
        couponRepository.getPointsSummary(tokenStore.readToken())
    }

    override suspend fun getSettings(): Measurement?  = execute {
        couponRepository.getCompanyCampaignRule(tokenStore.readToken())
    }

    override suspend fun getUpcomingMeetings(): List<PointMovement>  = execute {
        couponRepository.getPointMovements(tokenStore.readToken())
    }

    override suspend fun getCategories(): List<SessionToken>  = execute {
        couponRepository.getCompanyBlockList(tokenStore.readToken())
    }

    override suspend fun isSyncPending(): Boolean  = execute {
        couponRepository.getUnapprovedPolicyFlag(tokenStore.readToken())
    }

    /**
     * The Country argument is forwarded untouched, as in createMeeting.
     */
    override suspend fun getShareUrl(meeting: Country): String  = execute {
        couponRepository.getCampaignDescription(tokenStore.readToken(), meeting)
    }

    override suspend fun deleteMeeting(policyId: String)  = execute {
        couponRepository.approvePolicy(tokenStore.readToken(), policyId)
    }

    /**
     * The query string becomes the code passed to applyCoupon, and the Outcome carries either a
     * CouponApplyResult or a RedeemError.
     */
    override suspend fun searchMeetings(query: String): Outcome<CouponApplyResult, VoucherProto.RedeemError>  = execute {
        couponRepository.applyCoupon(tokenStore.readToken(), query)
    }
}
