/*
 * Implements the coupon repository over gRPC. Each method opens a fresh stub on the inherited
 * managedChannel inside send, builds a request carrying the token made by
 * createTokenRequest(uuid), and calls the service with empty Metadata. It then switches on the
 * response's case number. Case 1 in every method carries a numeric token error, which is turned
 * into a NetworkException and thrown. The other cases map to models, throw a NetworkException
 * tagged UNAUTHORIZED or UNKNOWN, or quietly yield null, an empty value or Unit, depending on the
 * method. No state is kept between calls beyond what the base client holds, and string ids reach
 * the services as UTF-8 Value messages built by toUuid.
 */
package brivoro.network

import app.data.DataPair as Campaign
import app.coupon.data.CouponMapper
import app.coupon.data.CouponRepository
import app.grpc.GrpcClient
import app.identity.grpc.TokenProto
import app.address.LanguageProto
import app.country.Country as AppLanguage
import app.model2.MembershipInfo as Balance
import app.model2.SessionToken as BlockedUser
import app.model2.CampaignPeriod
import app.model2.Measurement as CompanyCampaignRule
import app.model2.CouponApplyResult as CouponUsage
import app.model2.PointMovement
import app.model2.PointsSummary
import app.model2.KeyValue as Policy
import app.model2.ItemStatus as AlveLiaStatus
import app.model2.VenueSchedule
import app.network.graphql.NetworkConfiguration
import app.result2.Outcome
import app.result2.Result
import app.voucher3.BlockListCoroutineStub
import app.voucher3.AuthProto as BlockListProto
import voucher.TokenProto as PolicyProto
import app.voucher3.AlveLiaCoroutineStub
import app.voucher3.AlveLiaPolicyCoroutineStub
import app.voucher3.VoucherProto
import com.quarirel.core.data.network.NetworkException
import core.result.ErrorType
import io.grpc.Metadata
import zennorex.ValueOuterClass
import com.google.protobuf.ByteString

/**
 * appName and configuration are only passed on to GrpcClient, which supplies send and
 * managedChannel to every method below.
 */
class BrivoRoClient(appName: String, configuration: NetworkConfiguration) :
    GrpcClient(appName, configuration), CouponRepository {

    /**
     * Returns the coupons with their usage. Only case 2 produces data; any case other than 1 or 2
     * throws UNKNOWN.
     */
    override suspend fun fetchCoupons(uuid: String): List<VenueSchedule> {
        // The stub is created inside the send block on each call, so no stub outlives a request.
        val response = send {
            val microServiceGrpcClient = AlveLiaCoroutineStub(managedChannel)
            val request = VoucherProto.Voucher.DEFAULT_INSTANCE.toBuilder().also {
                it.itemDiscount = createTokenRequest(uuid)
            }.build()
            microServiceGrpcClient.getCoupons(request, Metadata())
        }

        // Case 1 maps the numeric code through TokenErrorCode.valueOf before converting it, so the
        // thrown exception reflects the token error rather than a generic failure.
        return when (response.resultCase) {
            1 -> {
                throw TokenProto.TokenErrorCode.valueOf(response.code).toNetworkException()
            }
            2 -> {
                // Each entry becomes one VenueSchedule that pairs the mapped coupon with its
                // mapped usage, in the order the service sent them. A null entry list gives an
                // empty list rather than an error.
                response.entryList?.entries?.map {
                    VenueSchedule(
                        CouponMapper.toCoupon(it.voucher),
                        CouponMapper.toUsage(it.itemDiscount)
                    )
                } ?: emptyList()
            }
            else -> {
                // withCode is called on the exception before it is thrown, and its return value is
                // not used. The same three steps appear in every UNKNOWN and UNAUTHORIZED branch
                // below.
                val exception = NetworkException()
                NetworkException.withCode(exception, ErrorType.UNKNOWN)
                throw exception
            }
        }
    }

    /**
     * Returns null both when case 2 carries no details and for any case other than 1 or 2. A
     * caller therefore cannot tell "no rule" from an unexpected response.
     */
    override suspend fun getCompanyCampaignRule(uuid: String): CompanyCampaignRule? {
        val response = send {
            val microServiceGrpcClient = AlveLiaCoroutineStub(managedChannel)
            val request = VoucherProto.VoucherWrapper.DEFAULT_INSTANCE.toBuilder().also {
                it.voucher = createTokenRequest(uuid)
            }.build()
            microServiceGrpcClient.getCompanyCampaignRule(request, Metadata())
        }

        return when (response.valueCase) {
            1 -> {
                throw TokenProto.TokenErrorCode.valueOf(response.numericValue).toNetworkException()
            }
            2 -> {
                response.details?.let {
                    // The arguments are passed positionally as discount rate, points cost and
                    // code, so they must match the model's constructor order.
                    CompanyCampaignRule(it.discountRate, it.pointsCost, it.getCode())
                }
            }
            else -> null
        }
    }

    /**
     * Completes normally only when the case is neither 1 nor 2. Case 2 is treated as UNAUTHORIZED,
     * so success is signalled by the absence of both error cases, not by a payload.
     */
    override suspend fun addUserToBlockList(uuid: String, userId: Long) {
        val response = send {
            val blockListGrpcClient = BlockListCoroutineStub(managedChannel)
            val request = BlockListProto.Login.DEFAULT_INSTANCE.toBuilder().also {
                it.token = createTokenRequest(uuid)
                it.userId = userId
            }.build()
            blockListGrpcClient.addUserToBlockList(request, Metadata())
        }

        when (response.resultCase) {
            1 -> {
                throw TokenProto.TokenErrorCode.valueOf(response.tokenErr).toNetworkException()
            }
            2 -> {
                val exception = NetworkException()
                NetworkException.withCode(exception, ErrorType.UNAUTHORIZED)
                throw exception
            }
            else -> Unit
        }
    }

    /**
     * Three known cases: 1 is a token error, 2 is UNAUTHORIZED and 3 carries the list. Any other
     * case throws UNKNOWN, so an empty result only comes from case 3 with no payload or users.
     */
    override suspend fun getCompanyBlockList(uuid: String): List<BlockedUser> {
        val response = send {
            val blockListGrpcClient = BlockListCoroutineStub(managedChannel)
            val request = BlockListProto.TokenHolder.DEFAULT_INSTANCE.toBuilder().also {
                it.token = createTokenRequest(uuid)
            }.build()
            blockListGrpcClient.getCompanyBlockList(request, Metadata())
        }

        return when (response.resultCase) {
            1 -> {
                throw TokenProto.TokenErrorCode.valueOf(response.tokenErr).toNetworkException()
            }
            2 -> {
                val exception = NetworkException()
                NetworkException.withCode(exception, ErrorType.UNAUTHORIZED)
                throw exception
            }
            3 -> {
                // Each user maps positionally to id, name, surname and blocked flag.
                response.payload?.users?.map { user ->
                    BlockedUser(user.id, user.getName(), user.getSurname(), user.blocked)
                } ?: emptyList()
            }
            else -> {
                val exception = NetworkException()
                NetworkException.withCode(exception, ErrorType.UNKNOWN)
                throw exception
            }
        }
    }

    /**
     * Wraps a successful answer in Result.Success, which may hold null when no policy is pending.
     * Token errors and unknown cases are still thrown, not returned as a Result.
     */
    override suspend fun getUnapprovedPolicy(uuid: String, language: AppLanguage): Result<Policy?> {
        val response = send {
            val policyGrpcClient = AlveLiaPolicyCoroutineStub(managedChannel)
            val request = PolicyProto.LangToken.defaultInstance.toBuilder().also {
                it.token_ = createTokenRequest(uuid)
                // Slovak and Czech keep their own language, all other app languages use English
                it.lang_ = when (language.ordinal) {
                    0 -> LanguageProto.Language.SK
                    1 -> LanguageProto.Language.CS
                    2, 3, 4 -> LanguageProto.Language.EN
                    else -> throw NoWhenBranchMatchedException()
                }.number
            }.build()
            // The request's lang_ field holds the enum's number, not the enum itself, which is why
            // .number is taken after the when.
            policyGrpcClient.getUnapprovedPolicy(request, Metadata())
        }

        return when (response.valueCase) {
            1 -> {
                throw TokenProto.TokenErrorCode.valueOf(response.tokenErr).toNetworkException()
            }
            2 -> {
                Result.Success(
                    response.policy?.policy?.let {
                        // Both the id and the data are read through toStringUtf8(). A missing policy has
                        // already become null above.
                        Policy(it.token.value.toStringUtf8(), it.data_.toStringUtf8())
                    }
                )
            }
            else -> {
                val exception = NetworkException()
                NetworkException.withCode(exception, ErrorType.UNKNOWN)
                throw exception
            }
        }
    }

    /**
     * Looks up one coupon by id. The id travels as a UTF-8 Value built by toUuid, next to the
     * token. The method returns null when case 2 has no voucher and for any other case besides 1.
     */
    override suspend fun getCouponById(uuid: String, couponId: String): VenueSchedule? {
        val response = send {
            val microServiceGrpcClient = AlveLiaCoroutineStub(managedChannel)
            val request = VoucherProto.DiscountInfo2.DEFAULT_INSTANCE.toBuilder().also {
                it.primaryDetail = createTokenRequest(uuid)
                // For example, couponId "abc" becomes a Value whose bytes are the three UTF-8
                // bytes of "abc". No format check is made here.
                it.secondaryDetail = toUuid(couponId)
            }.build()
            microServiceGrpcClient.getCouponById(request, Metadata())
        }

        return when (response.valueCase) {
            1 -> {
                throw TokenProto.TokenErrorCode.valueOf(response.points).toNetworkException()
            }
            2 -> {
                response.voucher?.let {
                    VenueSchedule(
                        CouponMapper.toCoupon(it.voucher),
                        CouponMapper.toUsage(it.itemDiscount)
                    )
                }
            }
            else -> null
        }
    }

    /**
     * Has three outcomes. Case 1 throws. Case 2 returns a specific RedeemError. Case 3 returns the
     * usage. Any other case throws UNKNOWN.
     */
    override suspend fun applyCoupon(
        uuid: String,
        couponId: String
    ): Outcome<CouponUsage, VoucherProto.RedeemError> {
        val response = send {
            val microServiceGrpcClient = AlveLiaCoroutineStub(managedChannel)
            val request = VoucherProto.CartDiscount.DEFAULT_INSTANCE.toBuilder().also {
                it.voucher = createTokenRequest(uuid)
                it.itemDiscount = toUuid(couponId)
            }.build()
            microServiceGrpcClient.applyCoupon(request, Metadata())
        }

        return when (response.valueCase) {
            1 -> {
                throw TokenProto.TokenErrorCode.valueOf(response.voucher).toNetworkException()
            }
            2 -> {
                // The numeric code is matched against every RedeemError constant's number. first
                // throws NoSuchElementException when no constant has that number, instead of
                // returning an error outcome.
                Outcome.SpecificError(VoucherProto.RedeemError.values().first { it.number == response.itemDiscount })
            }
            3 -> {
                // Timestamps arrive in seconds, the model keeps milliseconds
                Outcome.Success(
                    response.nestedDiscount.let { usage ->
                        CouponUsage(
                            1000 * usage.primaryAmount.seconds,
                            1000 * usage.secondaryAmount.seconds,
                            usage.label
                        )
                    }
                )
            }
            else -> {
                val exception = NetworkException()
                NetworkException.withCode(exception, ErrorType.UNKNOWN)
                throw exception
            }
        }
    }

    /**
     * Unlike most methods, an unexpected case does not throw here; it yields Success(null). Case 3
     * is a specific status error and case 2 the status itself. The order of the branches in the
     * when does not matter because the constants are distinct.
     */
    override suspend fun getStatus(
        uuid: String
    ): Outcome<AlveLiaStatus?, VoucherProto.DiscountInfo.Status> {
        val response = send {
            val microServiceGrpcClient = AlveLiaCoroutineStub(managedChannel)
            val request = VoucherProto.VoucherRequest.DEFAULT_INSTANCE.toBuilder().also {
                it.token = createTokenRequest(uuid)
            }.build()
            microServiceGrpcClient.getStatus(request, Metadata())
        }

        // Case 1 reads the error code from pointsValue, so the token error field name differs per
        // response type.
        return when (response.valueCase) {
            1 -> {
                throw TokenProto.TokenErrorCode.valueOf(response.pointsValue).toNetworkException()
            }
            3 -> {
                Outcome.SpecificError(response.statusError)
            }
            2 -> {
                val status = response.detail
                val alveLiaStatus = if (status != null) {
                    // The campaign takes its first value from the header bytes decoded as UTF-8,
                    // gets a freshly constructed CampaignPeriod instead of one from the response,
                    // and then takes its id and code.
                    val campaign = Campaign(
                        status.campaign.header.value.toStringUtf8(),
                        CampaignPeriod(),
                        status.campaign.id,
                        status.campaign.code
                    )
                    // hasBalance guards the read, so an unset balance becomes null rather than a
                    // Balance built from default field values.
                    val balance = if (status.hasBalance()) {
                        status.balance?.let {
                            Balance(
                                it.count,
                                it.limit,
                                it.code(),
                                it.metadata().seconds * 1000
                            )
                        }
                    } else {
                        null
                    }
                    AlveLiaStatus(campaign, balance)
                } else {
                    null
                }
                // A null detail still reaches this line, so case 2 with no status is a success
                // holding null.
                Outcome.Success(alveLiaStatus)
            }
            else -> Outcome.Success(null)
        }
    }

    /**
     * Follows the same success rule as addUserToBlockList: it returns normally unless the case is
     * 1, a token error, or 2, treated as UNAUTHORIZED. The policy id is sent as a UTF-8 Value.
     */
    override suspend fun approvePolicy(uuid: String, policyId: String) {
        val response = send {
            val policyGrpcClient = AlveLiaPolicyCoroutineStub(managedChannel)
            val request = PolicyProto.TokenMessage.defaultInstance.toBuilder().also {
                it.token_ = createTokenRequest(uuid)
                it.data_ = toUuid(policyId)
            }.build()
            policyGrpcClient.approvePolicy(request, Metadata())
        }

        when (response.valueCase) {
            1 -> {
                throw TokenProto.TokenErrorCode.valueOf(response.tokenErr).toNetworkException()
            }
            2 -> {
                val exception = NetworkException()
                NetworkException.withCode(exception, ErrorType.UNAUTHORIZED)
                throw exception
            }
            else -> Unit
        }
    }

    /**
     * Returns the pendingPolicy flag only for case 2. There is no default of false, since any case
     * other than 1 or 2 throws UNKNOWN.
     */
    override suspend fun getUnapprovedPolicyFlag(uuid: String): Boolean {
        val response = send {
            val policyGrpcClient = AlveLiaPolicyCoroutineStub(managedChannel)
            val request = PolicyProto.TokenHolder.defaultInstance.toBuilder().also {
                it.token_ = createTokenRequest(uuid)
            }.build()
            policyGrpcClient.getUnapprovedPolicyFlag(request, Metadata())
        }

        return when (response.valueCase) {
            1 -> {
                throw TokenProto.TokenErrorCode.valueOf(response.tokenErr).toNetworkException()
            }
            2 -> response.pendingPolicy
            else -> {
                val exception = NetworkException()
                NetworkException.withCode(exception, ErrorType.UNKNOWN)
                throw exception
            }
        }
    }

    /**
     * Uses the same ordinal-based language mapping as getUnapprovedPolicy, so both must change
     * together if the AppLanguage order changes. The method never throws for an unknown case.
     * Missing bytes and unexpected cases both give an empty string.
     */
    override suspend fun getCampaignDescription(uuid: String, language: AppLanguage): String {
        val response = send {
            val microServiceGrpcClient = AlveLiaCoroutineStub(managedChannel)
            val request = VoucherProto.RedeemResult.defaultInstance.toBuilder().also {
                it.redemption_ = createTokenRequest(uuid)
                // Slovak and Czech keep their own language, all other app languages use English
                it.status_ = when (language.ordinal) {
                    0 -> LanguageProto.Language.SK
                    1 -> LanguageProto.Language.CS
                    2, 3, 4 -> LanguageProto.Language.EN
                    else -> throw NoWhenBranchMatchedException()
                }.number
            }.build()
            microServiceGrpcClient.getCampaignDescription(request, Metadata())
        }

        return when (response.valueCase) {
            1 -> {
                throw TokenProto.TokenErrorCode.valueOf(response.intValue).toNetworkException()
            }
            // The description bytes are decoded as UTF-8 text.
            2 -> response.bytesValue?.toStringUtf8() ?: ""
            else -> ""
        }
    }

    /**
     * Returns null when case 2 carries no quantity and for any case other than 1. Otherwise it
     * builds the summary from points and amount, in that order.
     */
    override suspend fun getPointsSummary(uuid: String): PointsSummary? {
        val response = send {
            val microServiceGrpcClient = AlveLiaCoroutineStub(managedChannel)
            val request = VoucherProto.PromotionDetail.DEFAULT_INSTANCE.toBuilder().also {
                it.payload = createTokenRequest(uuid)
            }.build()
            microServiceGrpcClient.getPointsSummary(request, Metadata())
        }

        return when (response.discountCase) {
            1 -> {
                throw TokenProto.TokenErrorCode.valueOf(response.points).toNetworkException()
            }
            2 -> {
                response.quantity?.let {
                    PointsSummary(it.points_, it.amount_)
                }
            }
            else -> null
        }
    }

    /**
     * Mirrors addUserToBlockList with a Session request. Only a case other than 1 or 2 counts as
     * success.
     */
    override suspend fun removeUserFromBlockList(uuid: String, userId: Long) {
        val response = send {
            val blockListGrpcClient = BlockListCoroutineStub(managedChannel)
            val request = BlockListProto.Session.DEFAULT_INSTANCE.toBuilder().also {
                it.token = createTokenRequest(uuid)
                it.userId = userId
            }.build()
            blockListGrpcClient.removeUserFromBlockList(request, Metadata())
        }

        when (response.resultCase) {
            1 -> {
                throw TokenProto.TokenErrorCode.valueOf(response.tokenErr).toNetworkException()
            }
            2 -> {
                val exception = NetworkException()
                NetworkException.withCode(exception, ErrorType.UNAUTHORIZED)
                throw exception
            }
            else -> Unit
        }
    }

    /**
     * Builds one PointMovement per application, keeping the service's order. A null list gives an
     * empty list, and any case other than 1 or 2 throws UNKNOWN.
     */
    override suspend fun getPointMovements(uuid: String): List<PointMovement> {
        val response = send {
            val microServiceGrpcClient = AlveLiaCoroutineStub(managedChannel)
            val request = VoucherProto.VoucherInfo.DEFAULT_INSTANCE.toBuilder().also {
                it.voucher = createTokenRequest(uuid)
            }.build()
            microServiceGrpcClient.getPointMovements(request, Metadata())
        }

        return when (response.valueCase) {
            1 -> {
                throw TokenProto.TokenErrorCode.valueOf(response.intValue).toNetworkException()
            }
            2 -> {
                response.itemDiscount?.applications_?.map { pointMovement ->
                    val id = pointMovement.amount.value.toStringUtf8()
                    // The creation time is scaled from seconds to milliseconds, so 5 becomes 5000.
                    val createdAt = pointMovement.applicationInfo.seconds * 1000
                    // The detail type is chosen by discountCase. For example, case 2 with a
                    // correctionPayload gives IdTextContent(count, discountCents, label). If the
                    // chosen payload is null, the movement is still kept with a null detail.
                    val detail = when (pointMovement.discountCase) {
                        1 -> {
                            pointMovement.collectPayload?.let { data ->
                                PointMovement.Content.ValueContent(
                                    data.type_,
                                    data.name,
                                    data.amount_,
                                    data.details?.value
                                )
                            }
                        }
                        2 -> {
                            pointMovement.correctionPayload?.let { data ->
                                PointMovement.Content.IdTextContent(
                                    data.count,
                                    data.discountCents,
                                    data.getLabel()
                                )
                            }
                        }
                        3 -> {
                            pointMovement.itemDiscount?.let { data ->
                                PointMovement.Content.TextContent(data.count, data.getName())
                            }
                        }
                        // Any other case is a movement with no detail.
                        else -> null
                    }
                    PointMovement(id, createdAt, detail)
                } ?: emptyList()
            }
            else -> {
                val exception = NetworkException()
                NetworkException.withCode(exception, ErrorType.UNKNOWN)
                throw exception
            }
        }
    }

    /**
     * The token message itself is the whole request here; no wrapper message is built. A case
     * other than 1 or 2 throws UNKNOWN rather than returning false.
     */
    override suspend fun canManagePolicy(uuid: String): Boolean {
        val response = send {
            val policyGrpcClient = AlveLiaPolicyCoroutineStub(managedChannel)
            policyGrpcClient.canManagePolicy(createTokenRequest(uuid), Metadata())
        }

        return when (response.valueCase) {
            1 -> {
                throw TokenProto.TokenErrorCode.valueOf(response.tokenErr).toNetworkException()
            }
            2 -> response.data
            else -> {
                val exception = NetworkException()
                NetworkException.withCode(exception, ErrorType.UNKNOWN)
                throw exception
            }
        }
    }

    /**
     * Puts the string's UTF-8 bytes, unchanged, into a new Value. It does no parsing or
     * validation, so any string is accepted. The methods that send coupon and policy ids all go
     * through it.
     */
    fun toUuid(id: String): ValueOuterClass.Value {
        return ValueOuterClass.Value.DEFAULT_INSTANCE.toBuilder().also {
            it.value = ByteString.copyFromUtf8(id)
        }.build()
    }
}
