package app.data.repository

import app.base.BaseRepository
import app.common.Country
import app.coupon.data.CouponRepository
import app.data.remote.TokenStore
import app.meetings.api.MeetingRemoteDataSource
import app.model2.CouponApplyResult
import app.model2.Dimensions
import app.model2.ItemStatus
import app.model2.KeyValue
import app.model2.Measurement
import app.model2.Notification
import app.model2.SessionToken
import app.model2.VenueSchedule
import app.result2.Outcome
import app.result2.Result
import app.voucher3.VoucherProto

/**
 * [MeetingRemoteDataSource] backed by [couponRepository].
 *
 * Every call runs inside [withToken] and reads the current session token from [tokenStore]
 * before forwarding the request.
 */
class BrivoRoDataSourceImpl(private val couponRepository: CouponRepository, private val tokenStore: TokenStore): BaseRepository(tokenStore), MeetingRemoteDataSource {

    /**
     * The token is read inside the block on every call, not cached here, so a token replaced
     * between calls is picked up by the next request.
     */
    override suspend fun getAllMeetings(): List<VenueSchedule> = withToken {
        couponRepository.fetchCoupons(tokenStore.getToken())
    }

    /**
     * The code goes through unchanged, and a null from the repository reaches the caller as is.
     */
    override suspend fun getMeetingByCode(code: String): VenueSchedule? = withToken {
        couponRepository.fetchCouponByCode(token = tokenStore.getToken(), code)
    }

    override suspend fun createMeeting(meeting: Country): Result<KeyValue> = withToken {
        couponRepository.submitCouponRequest(tokenStore.getToken(), meeting)
    }

    /**
     * The return type is inferred from the block, so it must keep matching what the interface
     * declares for this override.
     */
    override suspend fun deleteMeeting(id: Long) = withToken {
        couponRepository.removeCouponUsage(tokenStore.getToken(), id)
    }

    override suspend fun markMeetingRead(id: Long) = withToken {
        couponRepository.updateCouponUsage(tokenStore.getToken(), id)
    }

    /**
     * A failure comes back inside the Outcome as the proto status and is returned unmapped.
     */
    override suspend fun syncMeetings(): Outcome<ItemStatus, VoucherProto.DiscountInfo.Status> = withToken {
        couponRepository.fetchCouponStatus(tokenStore.getToken())
    }

    override suspend fun hasPendingChanges(): Boolean  = withToken {
        couponRepository.hasUsedCoupon(tokenStore.getToken())
    }

    override suspend fun getProfile(): Dimensions  = withToken {
        couponRepository.fetchCouponSettings(tokenStore.getToken())
    }

    override suspend fun getSettings(): Measurement  = withToken {
        couponRepository.fetchCouponSummary(tokenStore.getToken())
    }

    override suspend fun getUpcomingMeetings(): List<Notification>  = withToken {
        couponRepository.fetchCouponItems(tokenStore.getToken())
    }

    override suspend fun getCategories(): List<SessionToken>  = withToken {
        couponRepository.fetchCouponUsages(tokenStore.getToken())
    }

    override suspend fun isSyncPending(): Boolean  = withToken {
        couponRepository.hasCoupon(tokenStore.getToken())
    }

    override suspend fun getShareUrl(meeting: Country): String  = withToken {
        couponRepository.redeemCoupon(tokenStore.getToken(), meeting)
    }

    override suspend fun approvePolicy(policyId: String)  = withToken {
        couponRepository.approvePolicy(tokenStore.getToken(), policyId)
    }

    /**
     * The query goes through unchanged, and a redeem error is returned unmapped in the Outcome.
     */
    override suspend fun searchMeetings(query: String): Outcome<CouponApplyResult, VoucherProto.RedeemError>  = withToken {
        couponRepository.validateCoupon(tokenStore.getToken(), query)
    }
}
