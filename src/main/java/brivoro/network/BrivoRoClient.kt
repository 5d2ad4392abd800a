package brivoro.network

import app.campaign.Campaign
import app.coupon.data.CouponMapper
import app.coupon.data.CouponRepository
import app.grpc.GrpcClient
import app.address.LanguageProto
import app.locale.AppLanguage
import app.model2.Balance
import app.model2.BlockedUser
import app.model2.CampaignPeriod
import app.model2.CompanyCampaignRule
import app.model2.CouponUsage
import app.model2.PointMovement
import app.model2.PointsSummary
import app.model2.Policy
import app.model2.AlveLiaStatus
import app.model2.VenueSchedule
import app.network.graphql.NetworkConfiguration
import app.result2.Outcome
import app.result2.Result
import app.voucher3.BlockListCoroutineStub
import app.voucher3.BlockListProto
import app.voucher3.PolicyProto
import app.voucher3.AlveLiaCoroutineStub
import app.voucher3.AlveLiaPolicyCoroutineStub
import app.voucher3.VoucherProto
import com.quarirel.core.data.network.NetworkException
import core.result.ErrorType
import io.grpc.Metadata
import zennorex.ValueOuterClass
import com.google.protobuf.ByteString

/**
 * Client for the star club, block list and policy gRPC services. Each call builds a fresh stub on
 * the managed channel, sends a token made from uuid, and branches on the response oneof. An ERROR
 * case always becomes a thrown exception; an empty oneof is handled per method.
 */
class BrivoRoClient(appName: String, configuration: NetworkConfiguration) :
    GrpcClient(appName, configuration), CouponRepository {

    override suspend fun fetchCoupons(uuid: String): List<VenueSchedule> {
        val response = executeRequest {
            val microServiceGrpcClient = AlveLiaCoroutineStub(getManagedChannel())
            val request = VoucherProto.GetCouponsRequest.getDefaultInstance().toBuilder().also {
                it.token = createTokenRequest(uuid)
            }.build()
            microServiceGrpcClient.getCoupons(request, Metadata())
        }

        return when (response.valueCase) {
            VoucherProto.GetCouponsResponse.ValueCase.ERROR -> {
                throw toNetworkException(response.error)
            }
            VoucherProto.GetCouponsResponse.ValueCase.ITEM -> {
                // A null item or a null list gives an empty list, so an empty result does not by
                // itself mean an error.
                response.item?.items?.map {
                    VenueSchedule(
                        CouponMapper.toCoupon(it.coupon),
                        CouponMapper.toUsage(it.usage)
                    )
                } ?: emptyList()
            }
            // An empty oneof is treated as a failure with code UNKNOWN, not as an empty list.
            VoucherProto.GetCouponsResponse.ValueCase.VALUE_NOT_SET -> {
                val exception = NetworkException()
                NetworkException.withCode(exception, ErrorType.UNKNOWN)
                throw exception
            }
        }
    }

    override suspend fun getCompanyCampaignRule(uuid: String): CompanyCampaignRule? {
        val response = executeRequest {
            val microServiceGrpcClient = AlveLiaCoroutineStub(getManagedChannel())
            val request = VoucherProto.GetCompanyCampaignRuleRequest.getDefaultInstance().toBuilder().also {
                it.token = createTokenRequest(uuid)
            }.build()
            microServiceGrpcClient.getCompanyCampaignRule(request, Metadata())
        }

        return when (response.valueCase) {
            VoucherProto.GetCompanyCampaignRuleResponse.ValueCase.ERROR -> {
                throw toNetworkException(response.error)
            }
            VoucherProto.GetCompanyCampaignRuleResponse.ValueCase.ITEM -> {
                response.item?.let {
                    CompanyCampaignRule(it.amount, it.points, it.description)
                }
            }
            // An empty oneof means there is no rule, and the caller gets null instead of an
            // exception.
            VoucherProto.GetCompanyCampaignRuleResponse.ValueCase.VALUE_NOT_SET -> null
        }
    }

    override suspend fun addUserToBlockList(uuid: String, userId: Long) {
        val response = executeRequest {
            val blockListGrpcClient = BlockListCoroutineStub(getManagedChannel())
            val request = BlockListProto.AddUserToBlockListRequest.getDefaultInstance().toBuilder().also {
                it.token = createTokenRequest(uuid)
                it.userId = userId
            }.build()
            blockListGrpcClient.addUserToBlockList(request, Metadata())
        }

        // Any case other than ERROR and UNAUTHORIZED, including an empty oneof, counts as success.
        when (response.valueCase) {
            BlockListProto.AddUserToBlockListResponse.ValueCase.ERROR -> {
                throw toNetworkException(response.error)
            }
            // UNAUTHORIZED arrives as its own case, not inside ERROR, so it is mapped here to an
            // UNAUTHORIZED code.
            BlockListProto.AddUserToBlockListResponse.ValueCase.UNAUTHORIZED -> {
                val exception = NetworkException()
                NetworkException.withCode(exception, ErrorType.UNAUTHORIZED)
                throw exception
            }
            else -> Unit
        }
    }

    override suspend fun getCompanyBlockList(uuid: String): List<BlockedUser> {
        val response = executeRequest {
            val blockListGrpcClient = BlockListCoroutineStub(getManagedChannel())
            val request = BlockListProto.GetCompanyBlockListRequest.getDefaultInstance().toBuilder().also {
                it.token = createTokenRequest(uuid)
            }.build()
            blockListGrpcClient.getCompanyBlockList(request, Metadata())
        }

        return when (response.valueCase) {
            BlockListProto.GetCompanyBlockListResponse.ValueCase.ERROR -> {
                throw toNetworkException(response.error)
            }
            BlockListProto.GetCompanyBlockListResponse.ValueCase.UNAUTHORIZED -> {
                val exception = NetworkException()
                NetworkException.withCode(exception, ErrorType.UNAUTHORIZED)
                throw exception
            }
            BlockListProto.GetCompanyBlockListResponse.ValueCase.ITEM -> {
                // A null item or a null user list gives an empty list.
                response.item?.users?.map { user ->
                    BlockedUser(user.id, user.name, user.surname, user.blocked)
                } ?: emptyList()
            }
            // An empty oneof is treated as a failure with code UNKNOWN.
            BlockListProto.GetCompanyBlockListResponse.ValueCase.VALUE_NOT_SET -> {
                val exception = NetworkException()
                NetworkException.withCode(exception, ErrorType.UNKNOWN)
                throw exception
            }
        }
    }

    override suspend fun getUnapprovedPolicy(uuid: String, language: AppLanguage): Outcome<Policy?> {
        val response = executeRequest {
            val policyGrpcClient = AlveLiaPolicyCoroutineStub(getManagedChannel())
            val request = PolicyProto.GetUnapprovedPolicyRequest.getDefaultInstance().toBuilder().also {
                it.token = createTokenRequest(uuid)
                // Slovak and Czech keep their own language, all other app languages use English
                it.language = when (language.ordinal) {
                    0 -> LanguageProto.Language.SK
                    1 -> LanguageProto.Language.CS
                    2, 3, 4 -> LanguageProto.Language.EN
                    else -> throw NoWhenBranchMatchedException()
                }
            }.build()
            policyGrpcClient.getUnapprovedPolicy(request, Metadata())
        }

        return when (response.valueCase) {
            PolicyProto.GetUnapprovedPolicyResponse.ValueCase.ERROR -> {
                throw toNetworkException(response.error)
            }
            PolicyProto.GetUnapprovedPolicyResponse.ValueCase.ITEM -> {
                // The result is still Success when the item carries no policy. A null value means
                // nothing is waiting for approval.
                Outcome.Success(
                    response.item?.policy?.let {
                        // Both the id and the data are read through toStringUtf8(). A missing policy has
                        // already become null above.
                        Policy(it.id.value.toStringUtf8(), it.data.toStringUtf8())
                    }
                )
            }
            PolicyProto.GetUnapprovedPolicyResponse.ValueCase.VALUE_NOT_SET -> {
                val exception = NetworkException()
                NetworkException.withCode(exception, ErrorType.UNKNOWN)
                throw exception
            }
        }
    }

    override suspend fun getCouponById(uuid: String, couponId: String): VenueSchedule? {
        val response = executeRequest {
            val microServiceGrpcClient = AlveLiaCoroutineStub(getManagedChannel())
            val request = VoucherProto.GetCouponByIdRequest.getDefaultInstance().toBuilder().also {
                it.token = createTokenRequest(uuid)
                // The coupon id is sent in the Value wrapper from toUuid, not as a plain string.
                it.couponId = toUuid(couponId)
            }.build()
            microServiceGrpcClient.getCouponById(request, Metadata())
        }

        return when (response.valueCase) {
            VoucherProto.GetCouponByIdResponse.ValueCase.ERROR -> {
                throw toNetworkException(response.error)
            }
            VoucherProto.GetCouponByIdResponse.ValueCase.ITEM -> {
                response.item?.let {
                    VenueSchedule(
                        CouponMapper.toCoupon(it.coupon),
                        CouponMapper.toUsage(it.usage)
                    )
                }
            }
            // An empty oneof means no coupon was found and returns null instead of throwing.
            VoucherProto.GetCouponByIdResponse.ValueCase.VALUE_NOT_SET -> null
        }
    }

    override suspend fun applyCoupon(
        uuid: String,
        couponId: String
    ): Result<CouponUsage?, VoucherProto.ApplyCouponError> {
        val response = executeRequest {
            val microServiceGrpcClient = AlveLiaCoroutineStub(getManagedChannel())
            val request = VoucherProto.ApplyCouponRequest.getDefaultInstance().toBuilder().also {
                it.token = createTokenRequest(uuid)
                it.couponId = toUuid(couponId)
            }.build()
            microServiceGrpcClient.applyCoupon(request, Metadata())
        }

        return when (response.valueCase) {
            VoucherProto.ApplyCouponResponse.ValueCase.ERROR -> {
                throw toNetworkException(response.error)
            }
            // A business rejection such as an invalid coupon is returned as Failure so the caller
            // can show it. Transport or server errors in ERROR are thrown instead.
            VoucherProto.ApplyCouponResponse.ValueCase.APPLY_ERROR -> {
                Result.Failure(response.applyError)
            }
            // Only whole seconds are kept and nanos are dropped. For example, 1234 s with 900 ms
            // becomes 1234000 ms.
            VoucherProto.ApplyCouponResponse.ValueCase.ITEM -> {
                // Timestamps arrive in seconds, the model keeps milliseconds
                Result.Success(
                    response.item?.let { usage ->
                        CouponUsage(
                            1000 * usage.createdAt.seconds,
                            1000 * usage.validUntil.seconds,
                            usage.ean
                        )
                    }
                )
            }
            // An empty oneof is treated as a failure with code UNKNOWN, separate from APPLY_ERROR.
            VoucherProto.ApplyCouponResponse.ValueCase.VALUE_NOT_SET -> {
                val exception = NetworkException()
                NetworkException.withCode(exception, ErrorType.UNKNOWN)
                throw exception
            }
        }
    }

    override suspend fun getStatus(
        uuid: String
    ): Result<AlveLiaStatus?, VoucherProto.GetStatusResponse.StatusError> {
        val response = executeRequest {
            val microServiceGrpcClient = AlveLiaCoroutineStub(getManagedChannel())
            val request = VoucherProto.GetStatusRequest.getDefaultInstance().toBuilder().also {
                it.token = createTokenRequest(uuid)
            }.build()
            microServiceGrpcClient.getStatus(request, Metadata())
        }

        return when (response.valueCase) {
            VoucherProto.GetStatusResponse.ValueCase.ERROR -> {
                throw toNetworkException(response.error)
            }
            // A status error is returned as Failure for the caller to handle, not thrown.
            VoucherProto.GetStatusResponse.ValueCase.STATUS_ERROR -> {
                Result.Failure(response.statusError)
            }
            VoucherProto.GetStatusResponse.ValueCase.ITEM -> {
                val status = response.item
                val alveLiaStatus = if (status != null) {
                    val campaign = Campaign(
                        status.campaign.id.value.toStringUtf8(),
                        CampaignPeriod(),
                        status.campaign.pictureUrl,
                        status.campaign.fullRulesUrl
                    )
                    // Protobuf getters return a default message rather than null, so without
                    // hasBalance an absent balance would turn into a Balance of zeros with an
                    // update time of 0.
                    val balance = if (status.hasBalance()) {
                        status.balance?.let {
                            Balance(
                                it.points,
                                it.collectedPoints,
                                it.companyName,
                                it.updatedAt.seconds * 1000
                            )
                        }
                    } else {
                        null
                    }
                    AlveLiaStatus(campaign, balance)
                } else {
                    null
                }
                Result.Success(alveLiaStatus)
            }
            // Unlike most calls here, an empty oneof is not an error. It is reported as success
            // with no status.
            VoucherProto.GetStatusResponse.ValueCase.VALUE_NOT_SET -> Result.Success(null)
        }
    }

    override suspend fun approvePolicy(uuid: String, policyId: String) {
        val response = executeRequest {
            val policyGrpcClient = AlveLiaPolicyCoroutineStub(getManagedChannel())
            val request = PolicyProto.ApprovePolicyRequest.getDefaultInstance().toBuilder().also {
                it.token = createTokenRequest(uuid)
                // The policy id is sent in the Value wrapper from toUuid, as in the coupon
                // requests.
                it.policyId = toUuid(policyId)
            }.build()
            policyGrpcClient.approvePolicy(request, Metadata())
        }

        // Any case other than ERROR and UNAUTHORIZED, including an empty oneof, counts as a
        // successful approval.
        when (response.valueCase) {
            PolicyProto.ApprovePolicyResponse.ValueCase.ERROR -> {
                throw toNetworkException(response.error)
            }
            PolicyProto.ApprovePolicyResponse.ValueCase.UNAUTHORIZED -> {
                val exception = NetworkException()
                NetworkException.withCode(exception, ErrorType.UNAUTHORIZED)
                throw exception
            }
            else -> Unit
        }
    }

    override suspend fun getUnapprovedPolicyFlag(uuid: String): Boolean {
        val response = executeRequest {
            val policyGrpcClient = AlveLiaPolicyCoroutineStub(getManagedChannel())
            val request = PolicyProto.GetUnapprovedPolicyFlagRequest.getDefaultInstance().toBuilder().also {
                it.token = createTokenRequest(uuid)
            }.build()
            policyGrpcClient.getUnapprovedPolicyFlag(request, Metadata())
        }

        return when (response.valueCase) {
            PolicyProto.GetUnapprovedPolicyFlagResponse.ValueCase.ERROR -> {
                throw toNetworkException(response.error)
            }
            // The flag is returned as sent. An empty oneof throws rather than defaulting to false.
            PolicyProto.GetUnapprovedPolicyFlagResponse.ValueCase.ITEM -> response.item
            PolicyProto.GetUnapprovedPolicyFlagResponse.ValueCase.VALUE_NOT_SET -> {
                val exception = NetworkException()
                NetworkException.withCode(exception, ErrorType.UNKNOWN)
                throw exception
            }
        }
    }

    override suspend fun getCampaignDescription(uuid: String, language: AppLanguage): String {
        val response = executeRequest {
            val microServiceGrpcClient = AlveLiaCoroutineStub(getManagedChannel())
            val request = VoucherProto.GetCampaignDescriptionRequest.getDefaultInstance().toBuilder().also {
                it.token = createTokenRequest(uuid)
                // Slovak and Czech keep their own language, all other app languages use English
                it.language = when (language.ordinal) {
                    0 -> LanguageProto.Language.SK
                    1 -> LanguageProto.Language.CS
                    2, 3, 4 -> LanguageProto.Language.EN
                    else -> throw NoWhenBranchMatchedException()
                }
            }.build()
            microServiceGrpcClient.getCampaignDescription(request, Metadata())
        }

        return when (response.valueCase) {
            VoucherProto.GetCampaignDescriptionResponse.ValueCase.ERROR -> {
                throw toNetworkException(response.error)
            }
            // A missing description, whether the item is null or the oneof is empty, is returned
            // as an empty string and never throws.
            VoucherProto.GetCampaignDescriptionResponse.ValueCase.ITEM -> response.item?.toStringUtf8() ?: ""
            VoucherProto.GetCampaignDescriptionResponse.ValueCase.VALUE_NOT_SET -> ""
        }
    }

    override suspend fun getPointsSummary(uuid: String): PointsSummary? {
        val response = executeRequest {
            val microServiceGrpcClient = AlveLiaCoroutineStub(getManagedChannel())
            val request = VoucherProto.GetPointsSummaryRequest.getDefaultInstance().toBuilder().also {
                it.token = createTokenRequest(uuid)
            }.build()
            microServiceGrpcClient.getPointsSummary(request, Metadata())
        }

        return when (response.valueCase) {
            VoucherProto.GetPointsSummaryResponse.ValueCase.ERROR -> {
                throw toNetworkException(response.error)
            }
            VoucherProto.GetPointsSummaryResponse.ValueCase.ITEM -> {
                response.item?.let {
                    PointsSummary(it.totalPoints, it.availablePoints)
                }
            }
            // An empty oneof means there is no summary and returns null.
            VoucherProto.GetPointsSummaryResponse.ValueCase.VALUE_NOT_SET -> null
        }
    }

    override suspend fun removeUserFromBlockList(uuid: String, userId: Long) {
        val response = executeRequest {
            val blockListGrpcClient = BlockListCoroutineStub(getManagedChannel())
            val request = BlockListProto.RemoveUserFromBlockListRequest.getDefaultInstance().toBuilder().also {
                it.token = createTokenRequest(uuid)
                it.userId = userId
            }.build()
            blockListGrpcClient.removeUserFromBlockList(request, Metadata())
        }

        // Any case other than ERROR and UNAUTHORIZED, including an empty oneof, counts as a
        // successful removal.
        when (response.valueCase) {
            BlockListProto.RemoveUserFromBlockListResponse.ValueCase.ERROR -> {
                throw toNetworkException(response.error)
            }
            BlockListProto.RemoveUserFromBlockListResponse.ValueCase.UNAUTHORIZED -> {
                val exception = NetworkException()
                NetworkException.withCode(exception, ErrorType.UNAUTHORIZED)
                throw exception
            }
            else -> Unit
        }
    }

    override suspend fun getPointMovements(uuid: String): List<PointMovement> {
        val response = executeRequest {
            val microServiceGrpcClient = AlveLiaCoroutineStub(getManagedChannel())
            val request = VoucherProto.GetPointMovementsRequest.getDefaultInstance().toBuilder().also {
                it.token = createTokenRequest(uuid)
            }.build()
            microServiceGrpcClient.getPointMovements(request, Metadata())
        }

        return when (response.valueCase) {
            VoucherProto.GetPointMovementsResponse.ValueCase.ERROR -> {
                throw toNetworkException(response.error)
            }
            VoucherProto.GetPointMovementsResponse.ValueCase.ITEM -> {
                response.item?.movements?.map { pointMovement ->
                    val id = pointMovement.id.value.toStringUtf8()
                    // The seconds are converted to milliseconds. For example, 60 s becomes 60000.
                    val createdAt = pointMovement.createdAt.seconds * 1000
                    val detail = when (pointMovement.dataCase) {
                        VoucherProto.PointMovement.DataCase.PURCHASE -> {
                            pointMovement.purchase?.let { data ->
                                PointMovement.Detail.Purchase(
                                    data.points,
                                    data.invoiceId,
                                    data.amount,
                                    data.referenceId?.r
                                )
                            }
                        }
                        VoucherProto.PointMovement.DataCase.COUPON -> {
                            pointMovement.coupon?.let { data ->
                                PointMovement.Detail.CouponRedemption(
                                    data.points,
                                    data.couponId,
                                    data.couponName
                                )
                            }
                        }
                        VoucherProto.PointMovement.DataCase.ADJUSTMENT -> {
                            pointMovement.adjustment?.let { data ->
                                PointMovement.Detail.Adjustment(data.points, data.description)
                            }
                        }
                        // The null case covers a dataCase the enum does not model. The movement is
                        // still kept, with no detail.
                        VoucherProto.PointMovement.DataCase.DATA_NOT_SET, null -> null
                    }
                    // A movement is listed even when its detail is null, so callers must handle a
                    // missing detail.
                    PointMovement(id, createdAt, detail)
                } ?: emptyList()
            }
            // An empty oneof throws UNKNOWN, while a null item or list gives an empty list.
            VoucherProto.GetPointMovementsResponse.ValueCase.VALUE_NOT_SET -> {
                val exception = NetworkException()
                NetworkException.withCode(exception, ErrorType.UNKNOWN)
                throw exception
            }
        }
    }

    override suspend fun canManagePolicy(uuid: String): Boolean {
        val response = executeRequest {
            val policyGrpcClient = AlveLiaPolicyCoroutineStub(getManagedChannel())
            // This request is the token message itself, not a request that wraps it.
            policyGrpcClient.canManagePolicy(createTokenRequest(uuid), Metadata())
        }

        return when (response.valueCase) {
            PolicyProto.CanManagePolicyResponse.ValueCase.ERROR -> {
                throw toNetworkException(response.error)
            }
            // An empty oneof throws rather than defaulting to false.
            PolicyProto.CanManagePolicyResponse.ValueCase.ITEM -> response.item
            PolicyProto.CanManagePolicyResponse.ValueCase.VALUE_NOT_SET -> {
                val exception = NetworkException()
                NetworkException.withCode(exception, ErrorType.UNKNOWN)
                throw exception
            }
        }
    }

    /**
     * Wraps an id string in the Value message that coupon and policy requests expect. Used for
     * couponId and policyId.
     */
    fun toUuid(id: String): ValueOuterClass.Value {
        return ValueOuterClass.Value.getDefaultInstance().toBuilder().also {
            it.value = ByteString.copyFromUtf8(id)
        }.build()
    }
}
