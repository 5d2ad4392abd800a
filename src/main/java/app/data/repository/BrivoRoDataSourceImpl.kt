package app.data.repository

import app.base.BaseRepository
import app.country.Country
import app.coupon.data.CouponRepository
import app.data.remote.TokenStore
import app.meetings.api.MeetingRemoteDataSource
//P09 import app.model2.CouponApplyResult
import app.model2.PointsSummary
//P09 import app.model2.ItemStatus
import app.model2.KeyValue
import app.model2.Measurement
import app.model2.PointMovement
import app.model2.SessionToken
//P09 import app.model2.VenueSchedule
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

//P09     /**
//P09      * The token is read inside the block on every call, not cached here, so a token replaced
//P09      * between calls is picked up by the next request.
//P09      */
//P09     override suspend fun getAllMeetings(): List<VenueSchedule> = withToken {
//P09         couponRepository.fetchCoupons(tokenStore.getToken())
//P09     }

//P09     /**
//P09      * The code goes through unchanged, and a null from the repository reaches the caller as is.
//P09      */
//P09     override suspend fun getMeetingByCode(code: String): VenueSchedule? = withToken {
//P09         couponRepository.fetchCouponByCode(token = tokenStore.getToken(), code)
//P09     }

//P09     override suspend fun createMeeting(meeting: Country): Result<KeyValue> = withToken {
//P09         couponRepository.submitCouponRequest(tokenStore.getToken(), meeting)
//P09     }

//P09     /**
//P09      * The return type is inferred from the block, so it must keep matching what the interface
//P09      * declares for this override.
//P09      */
//P09     override suspend fun deleteMeeting(id: Long) = withToken {
//P09         couponRepository.removeCouponUsage(tokenStore.getToken(), id)
//P09     }

//P09     override suspend fun markMeetingRead(id: Long) = withToken {
//P09         couponRepository.updateCouponUsage(tokenStore.getToken(), id)
//P09     }

//P09     /**
//P09      * A failure comes back inside the Outcome as the proto status and is returned unmapped.
//P09      */
//P09     override suspend fun syncMeetings(): Outcome<ItemStatus, VoucherProto.DiscountInfo.Status> = withToken {
//P09         couponRepository.fetchCouponStatus(tokenStore.getToken())
//P09     }

    override suspend fun hasPendingChanges(): Boolean  = execute {
        couponRepository.canManagePolicy(tokenStore.readToken())
    }

    override suspend fun getProfile(): PointsSummary?  = execute {
        couponRepository.getPointsSummary(tokenStore.readToken())
    }

//P09     override suspend fun getSettings(): Measurement  = withToken {
//P09         couponRepository.fetchCouponSummary(tokenStore.getToken())
//P09     }

    override suspend fun getUpcomingMeetings(): List<PointMovement>  = execute {
        couponRepository.getPointMovements(tokenStore.readToken())
    }

//P09     override suspend fun getCategories(): List<SessionToken>  = withToken {
//P09         couponRepository.fetchCouponUsages(tokenStore.getToken())
//P09     }

    override suspend fun isSyncPending(): Boolean  = execute {
        couponRepository.getUnapprovedPolicyFlag(tokenStore.readToken())
    }

    override suspend fun getShareUrl(meeting: Country): String  = execute {
        couponRepository.getCampaignDescription(tokenStore.readToken(), meeting)
    }

//P09     override suspend fun approvePolicy(policyId: String)  = withToken {
//P09         couponRepository.approvePolicy(tokenStore.getToken(), policyId)
//P09     }

//P09     /**
//P09      * The query goes through unchanged, and a redeem error is returned unmapped in the Outcome.
//P09      */
//P09     override suspend fun searchMeetings(query: String): Outcome<CouponApplyResult, VoucherProto.RedeemError>  = withToken {
//P09         couponRepository.validateCoupon(tokenStore.getToken(), query)
//P09     }
}
