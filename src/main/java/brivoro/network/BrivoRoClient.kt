package brivoro.network

import app.data.DataPair as Campaign
import app.coupon.data.CouponMapper
import app.coupon.data.CouponRepository
import app.grpc.GrpcClient
import app.identity.grpc.TokenProto
import app.address.LanguageProto
import app.country.Country as AppLanguage
import app.model2.MembershipInfo as Balance
//P09 import app.model2.BlockedUser
import app.model2.CampaignPeriod
//P09 import app.model2.CompanyCampaignRule
//P09 import app.model2.CouponUsage
import app.model2.PointMovement
import app.model2.PointsSummary
//P09 import app.model2.Policy
import app.model2.ItemStatus as AlveLiaStatus
import app.model2.VenueSchedule
import app.network.graphql.NetworkConfiguration
import app.result2.Outcome
import app.result2.Result
//P09 import app.voucher3.BlockListCoroutineStub
//P09 import app.voucher3.BlockListProto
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
 * Client for the star club, block list and policy gRPC services. Each call builds a fresh stub on
 * the managed channel, sends a token made from uuid, and branches on the response oneof. An ERROR
 * case always becomes a thrown exception; an empty oneof is handled per method.
 */
class BrivoRoClient(appName: String, configuration: NetworkConfiguration) :
    GrpcClient(appName, configuration), CouponRepository {

    override suspend fun fetchCoupons(uuid: String): List<VenueSchedule> {
        val response = send {
            val microServiceGrpcClient = AlveLiaCoroutineStub(managedChannel)
            val request = VoucherProto.Voucher.DEFAULT_INSTANCE.toBuilder().also {
                it.itemDiscount = createTokenRequest(uuid)
            }.build()
            microServiceGrpcClient.getCoupons(request, Metadata())
        }

        return when (response.resultCase) {
            1 -> {
                throw TokenProto.TokenErrorCode.valueOf(response.code).toNetworkException()
            }
            2 -> {
                // A null item or a null list gives an empty list, so an empty result does not by
                // itself mean an error.
                response.entryList?.entries?.map {
                    VenueSchedule(
                        CouponMapper.toCoupon(it.voucher),
                        CouponMapper.toUsage(it.itemDiscount)
                    )
                } ?: emptyList()
            }
            // An empty oneof is treated as a failure with code UNKNOWN, not as an empty list.
            else -> {
                val exception = NetworkException()
                NetworkException.withCode(exception, ErrorType.UNKNOWN)
                throw exception
            }
        }
    }

//P09     override suspend fun getCompanyCampaignRule(uuid: String): CompanyCampaignRule? {
//P09         val response = executeRequest {
//P09             val microServiceGrpcClient = AlveLiaCoroutineStub(getManagedChannel())
//P09             val request = VoucherProto.GetCompanyCampaignRuleRequest.getDefaultInstance().toBuilder().also {
//P09                 it.token = createTokenRequest(uuid)
//P09             }.build()
//P09             microServiceGrpcClient.getCompanyCampaignRule(request, Metadata())
//P09         }

//P09         return when (response.valueCase) {
//P09             VoucherProto.GetCompanyCampaignRuleResponse.ValueCase.ERROR -> {
//P09                 throw toNetworkException(response.error)
//P09             }
//P09             VoucherProto.GetCompanyCampaignRuleResponse.ValueCase.ITEM -> {
//P09                 response.item?.let {
//P09                     CompanyCampaignRule(it.amount, it.points, it.description)
//P09                 }
//P09             }
//P09             // An empty oneof means there is no rule, and the caller gets null instead of an
//P09             // exception.
//P09             VoucherProto.GetCompanyCampaignRuleResponse.ValueCase.VALUE_NOT_SET -> null
//P09         }
//P09     }

//P09     override suspend fun addUserToBlockList(uuid: String, userId: Long) {
//P09         val response = executeRequest {
//P09             val blockListGrpcClient = BlockListCoroutineStub(getManagedChannel())
//P09             val request = BlockListProto.AddUserToBlockListRequest.getDefaultInstance().toBuilder().also {
//P09                 it.token = createTokenRequest(uuid)
//P09                 it.userId = userId
//P09             }.build()
//P09             blockListGrpcClient.addUserToBlockList(request, Metadata())
//P09         }

//P09         // Any case other than ERROR and UNAUTHORIZED, including an empty oneof, counts as success.
//P09         when (response.valueCase) {
//P09             BlockListProto.AddUserToBlockListResponse.ValueCase.ERROR -> {
//P09                 throw toNetworkException(response.error)
//P09             }
//P09             // UNAUTHORIZED arrives as its own case, not inside ERROR, so it is mapped here to an
//P09             // UNAUTHORIZED code.
//P09             BlockListProto.AddUserToBlockListResponse.ValueCase.UNAUTHORIZED -> {
//P09                 val exception = NetworkException()
//P09                 NetworkException.withCode(exception, ErrorType.UNAUTHORIZED)
//P09                 throw exception
//P09             }
//P09             else -> Unit
//P09         }
//P09     }

//P09     override suspend fun getCompanyBlockList(uuid: String): List<BlockedUser> {
//P09         val response = executeRequest {
//P09             val blockListGrpcClient = BlockListCoroutineStub(getManagedChannel())
//P09             val request = BlockListProto.GetCompanyBlockListRequest.getDefaultInstance().toBuilder().also {
//P09                 it.token = createTokenRequest(uuid)
//P09             }.build()
//P09             blockListGrpcClient.getCompanyBlockList(request, Metadata())
//P09         }

//P09         return when (response.valueCase) {
//P09             BlockListProto.GetCompanyBlockListResponse.ValueCase.ERROR -> {
//P09                 throw toNetworkException(response.error)
//P09             }
//P09             BlockListProto.GetCompanyBlockListResponse.ValueCase.UNAUTHORIZED -> {
//P09                 val exception = NetworkException()
//P09                 NetworkException.withCode(exception, ErrorType.UNAUTHORIZED)
//P09                 throw exception
//P09             }
//P09             BlockListProto.GetCompanyBlockListResponse.ValueCase.ITEM -> {
//P09                 // A null item or a null user list gives an empty list.
//P09                 response.item?.users?.map { user ->
//P09                     BlockedUser(user.id, user.name, user.surname, user.blocked)
//P09                 } ?: emptyList()
//P09             }
//P09             // An empty oneof is treated as a failure with code UNKNOWN.
//P09             BlockListProto.GetCompanyBlockListResponse.ValueCase.VALUE_NOT_SET -> {
//P09                 val exception = NetworkException()
//P09                 NetworkException.withCode(exception, ErrorType.UNKNOWN)
//P09                 throw exception
//P09             }
//P09         }
//P09     }

//P09     override suspend fun getUnapprovedPolicy(uuid: String, language: AppLanguage): Outcome<Policy?> {
//P09         val response = executeRequest {
//P09             val policyGrpcClient = AlveLiaPolicyCoroutineStub(getManagedChannel())
//P09             val request = PolicyProto.GetUnapprovedPolicyRequest.getDefaultInstance().toBuilder().also {
//P09                 it.token = createTokenRequest(uuid)
//P09                 // Slovak and Czech keep their own language, all other app languages use English
//P09                 it.status_ = when (language.ordinal) {
//P09                     0 -> LanguageProto.Language.SK
//P09                     1 -> LanguageProto.Language.CS
//P09                     2, 3, 4 -> LanguageProto.Language.EN
//P09                     else -> throw NoWhenBranchMatchedException()
//P09                 }
//P09             }.build()
//P09             policyGrpcClient.getUnapprovedPolicy(request, Metadata())
//P09         }

//P09         return when (response.valueCase) {
//P09             PolicyProto.GetUnapprovedPolicyResponse.ValueCase.ERROR -> {
//P09                 throw toNetworkException(response.error)
//P09             }
//P09             PolicyProto.GetUnapprovedPolicyResponse.ValueCase.ITEM -> {
//P09                 // The result is still Success when the item carries no policy. A null value means
//P09                 // nothing is waiting for approval.
//P09                 Outcome.Success(
//P09                     response.item?.policy?.let {
//P09                         // Both the id and the data are read through toStringUtf8(). A missing policy has
//P09                         // already become null above.
//P09                         Policy(it.id.value.toStringUtf8(), it.data.toStringUtf8())
//P09                     }
//P09                 )
//P09             }
//P09             PolicyProto.GetUnapprovedPolicyResponse.ValueCase.VALUE_NOT_SET -> {
//P09                 val exception = NetworkException()
//P09                 NetworkException.withCode(exception, ErrorType.UNKNOWN)
//P09                 throw exception
//P09             }
//P09         }
//P09     }

//P09     override suspend fun getCouponById(uuid: String, couponId: String): VenueSchedule? {
//P09         val response = executeRequest {
//P09             val microServiceGrpcClient = AlveLiaCoroutineStub(getManagedChannel())
//P09             val request = VoucherProto.GetCouponByIdRequest.getDefaultInstance().toBuilder().also {
//P09                 it.token = createTokenRequest(uuid)
//P09                 // The coupon id is sent in the Value wrapper from toUuid, not as a plain string.
//P09                 it.couponId = toUuid(couponId)
//P09             }.build()
//P09             microServiceGrpcClient.getCouponById(request, Metadata())
//P09         }

//P09         return when (response.valueCase) {
//P09             VoucherProto.GetCouponByIdResponse.ValueCase.ERROR -> {
//P09                 throw toNetworkException(response.error)
//P09             }
//P09             VoucherProto.GetCouponByIdResponse.ValueCase.ITEM -> {
//P09                 response.item?.let {
//P09                     VenueSchedule(
//P09                         CouponMapper.toCoupon(it.coupon),
//P09                         CouponMapper.toUsage(it.usage)
//P09                     )
//P09                 }
//P09             }
//P09             // An empty oneof means no coupon was found and returns null instead of throwing.
//P09             VoucherProto.GetCouponByIdResponse.ValueCase.VALUE_NOT_SET -> null
//P09         }
//P09     }

//P09     override suspend fun applyCoupon(
//P09         uuid: String,
//P09         couponId: String
//P09     ): Result<CouponUsage?, VoucherProto.ApplyCouponError> {
//P09         val response = executeRequest {
//P09             val microServiceGrpcClient = AlveLiaCoroutineStub(getManagedChannel())
//P09             val request = VoucherProto.ApplyCouponRequest.getDefaultInstance().toBuilder().also {
//P09                 it.token = createTokenRequest(uuid)
//P09                 it.couponId = toUuid(couponId)
//P09             }.build()
//P09             microServiceGrpcClient.applyCoupon(request, Metadata())
//P09         }

//P09         return when (response.valueCase) {
//P09             VoucherProto.ApplyCouponResponse.ValueCase.ERROR -> {
//P09                 throw toNetworkException(response.error)
//P09             }
//P09             // A business rejection such as an invalid coupon is returned as Failure so the caller
//P09             // can show it. Transport or server errors in ERROR are thrown instead.
//P09             VoucherProto.ApplyCouponResponse.ValueCase.APPLY_ERROR -> {
//P09                 Result.Failure(response.applyError)
//P09             }
//P09             // Only whole seconds are kept and nanos are dropped. For example, 1234 s with 900 ms
//P09             // becomes 1234000 ms.
//P09             VoucherProto.ApplyCouponResponse.ValueCase.ITEM -> {
//P09                 // Timestamps arrive in seconds, the model keeps milliseconds
//P09                 Result.Success(
//P09                     response.item?.let { usage ->
//P09                         CouponUsage(
//P09                             1000 * usage.createdAt.seconds,
//P09                             1000 * usage.validUntil.seconds,
//P09                             usage.ean
//P09                         )
//P09                     }
//P09                 )
//P09             }
//P09             // An empty oneof is treated as a failure with code UNKNOWN, separate from APPLY_ERROR.
//P09             VoucherProto.ApplyCouponResponse.ValueCase.VALUE_NOT_SET -> {
//P09                 val exception = NetworkException()
//P09                 NetworkException.withCode(exception, ErrorType.UNKNOWN)
//P09                 throw exception
//P09             }
//P09         }
//P09     }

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

        return when (response.valueCase) {
            1 -> {
                throw TokenProto.TokenErrorCode.valueOf(response.pointsValue).toNetworkException()
            }
            // A status error is returned as Failure for the caller to handle, not thrown.
            3 -> {
                Outcome.SpecificError(response.statusError)
            }
            2 -> {
                val status = response.detail
                val alveLiaStatus = if (status != null) {
                    val campaign = Campaign(
                        status.campaign.header.value.toStringUtf8(),
                        CampaignPeriod(),
                        status.campaign.id,
                        status.campaign.code
                    )
                    // Protobuf getters return a default message rather than null, so without
                    // hasBalance an absent balance would turn into a Balance of zeros with an
                    // update time of 0.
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
                Outcome.Success(alveLiaStatus)
            }
            // Unlike most calls here, an empty oneof is not an error. It is reported as success
            // with no status.
            else -> Outcome.Success(null)
        }
    }

//P09     override suspend fun approvePolicy(uuid: String, policyId: String) {
//P09         val response = executeRequest {
//P09             val policyGrpcClient = AlveLiaPolicyCoroutineStub(getManagedChannel())
//P09             val request = PolicyProto.ApprovePolicyRequest.getDefaultInstance().toBuilder().also {
//P09                 it.token = createTokenRequest(uuid)
//P09                 // The policy id is sent in the Value wrapper from toUuid, as in the coupon
//P09                 // requests.
//P09                 it.policyId = toUuid(policyId)
//P09             }.build()
//P09             policyGrpcClient.approvePolicy(request, Metadata())
//P09         }

//P09         // Any case other than ERROR and UNAUTHORIZED, including an empty oneof, counts as a
//P09         // successful approval.
//P09         when (response.valueCase) {
//P09             PolicyProto.ApprovePolicyResponse.ValueCase.ERROR -> {
//P09                 throw toNetworkException(response.error)
//P09             }
//P09             PolicyProto.ApprovePolicyResponse.ValueCase.UNAUTHORIZED -> {
//P09                 val exception = NetworkException()
//P09                 NetworkException.withCode(exception, ErrorType.UNAUTHORIZED)
//P09                 throw exception
//P09             }
//P09             else -> Unit
//P09         }
//P09     }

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
            // The flag is returned as sent. An empty oneof throws rather than defaulting to false.
            2 -> response.pendingPolicy
            else -> {
                val exception = NetworkException()
                NetworkException.withCode(exception, ErrorType.UNKNOWN)
                throw exception
            }
        }
    }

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
            // A missing description, whether the item is null or the oneof is empty, is returned
            // as an empty string and never throws.
            2 -> response.bytesValue?.toStringUtf8() ?: ""
            else -> ""
        }
    }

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
            // An empty oneof means there is no summary and returns null.
            else -> null
        }
    }

//P09     override suspend fun removeUserFromBlockList(uuid: String, userId: Long) {
//P09         val response = executeRequest {
//P09             val blockListGrpcClient = BlockListCoroutineStub(getManagedChannel())
//P09             val request = BlockListProto.RemoveUserFromBlockListRequest.getDefaultInstance().toBuilder().also {
//P09                 it.token = createTokenRequest(uuid)
//P09                 it.userId = userId
//P09             }.build()
//P09             blockListGrpcClient.removeUserFromBlockList(request, Metadata())
//P09         }

//P09         // Any case other than ERROR and UNAUTHORIZED, including an empty oneof, counts as a
//P09         // successful removal.
//P09         when (response.valueCase) {
//P09             BlockListProto.RemoveUserFromBlockListResponse.ValueCase.ERROR -> {
//P09                 throw toNetworkException(response.error)
//P09             }
//P09             BlockListProto.RemoveUserFromBlockListResponse.ValueCase.UNAUTHORIZED -> {
//P09                 val exception = NetworkException()
//P09                 NetworkException.withCode(exception, ErrorType.UNAUTHORIZED)
//P09                 throw exception
//P09             }
//P09             else -> Unit
//P09         }
//P09     }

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
                    // The seconds are converted to milliseconds. For example, 60 s becomes 60000.
                    val createdAt = pointMovement.applicationInfo.seconds * 1000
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
                    // A movement is listed even when its detail is null, so callers must handle a
                    // missing detail.
                    PointMovement(id, createdAt, detail)
                } ?: emptyList()
            }
            // An empty oneof throws UNKNOWN, while a null item or list gives an empty list.
            else -> {
                val exception = NetworkException()
                NetworkException.withCode(exception, ErrorType.UNKNOWN)
                throw exception
            }
        }
    }

    override suspend fun canManagePolicy(uuid: String): Boolean {
        val response = send {
            val policyGrpcClient = AlveLiaPolicyCoroutineStub(managedChannel)
            // This request is the token message itself, not a request that wraps it.
            policyGrpcClient.canManagePolicy(createTokenRequest(uuid), Metadata())
        }

        return when (response.valueCase) {
            1 -> {
                throw TokenProto.TokenErrorCode.valueOf(response.tokenErr).toNetworkException()
            }
            // An empty oneof throws rather than defaulting to false.
            2 -> response.data
            else -> {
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
        return ValueOuterClass.Value.DEFAULT_INSTANCE.toBuilder().also {
            it.value = ByteString.copyFromUtf8(id)
        }.build()
    }
}
