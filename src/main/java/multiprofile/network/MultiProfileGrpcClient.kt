package multiprofile.network

import app.grpc.GrpcClient
import app.identity.grpc.TokenProto.TokenErrorCode
import app.multiprofile.AuthProto.AuthResponse
import app.multiprofile.AuthProto.AuthResponse.ResultCase
import app.multiprofile.AuthProto.ErrorReply
import app.multiprofile.DeviceProfilesCoroutineStub
import app.multiprofile.logInRequest
import app.multiprofile.logoutRequest
import app.network.errors.NetworkExceptionFactory
import app.network.graphql.NetworkConfiguration
import app.notification.api.NotificationApi
import app.profiles.DeviceMetadataStub
import app.profiles.UserProfileProto.ProfilesResponse.PayloadCase
import app.viewers.Calculation
import app.viewers.ServerConfig
import app.viewers.ViewerSnapshot
import batching.Pair2
import com.quarirel.core.data.network.NetworkException
import core.result.ErrorType.ErrorCode
import rpc.messages.CompanyProto.CompanyRegistration

/**
 * Each call throws a NetworkException instead of returning a server error, so a returned value
 * always means success.
 */
class MultiProfileGrpcClient(
    name: String,
    configuration: NetworkConfiguration,
) : GrpcClient(name, configuration), NotificationApi {

    override suspend fun logout(token: String, profileId: Long): ErrorReply {
        val request = logoutRequest {
            this.token = createTokenRequest(deviceToken = token)
            this.profileId = profileId
        }
        return send {
            DeviceProfilesCoroutineStub(channel).logout(
                request = request,
            )
        }.also { reply -> when (reply.errorCase) {
            // Only INVALID_TOKEN becomes AUTH_ERROR; every other token error and every unexpected
            // case becomes UNKNOWN.
            ErrorReply.ErrorCase.ERROR ->
                throw when (reply.error) {
                    TokenErrorCode.UNKNOWN_TOKEN_ERROR -> NetworkExceptionFactory.create(errorCode = ErrorCode.UNKNOWN)
                    TokenErrorCode.INVALID_TOKEN -> NetworkException().withCode(errorCode = ErrorCode.AUTH_ERROR)
                    TokenErrorCode.UNRECOGNIZED -> NetworkExceptionFactory.create(errorCode = ErrorCode.UNKNOWN)
                }
            // The reply is returned unchanged only when the server set RESULT.
            ErrorReply.ErrorCase.RESULT -> return@also
            else -> throw NetworkExceptionFactory.create(errorCode = ErrorCode.UNKNOWN)
        } }
    }

    override suspend fun logoutAll(token: String): ErrorReply {
        return send {
            DeviceProfilesCoroutineStub(channel).logoutAll(
                request = createTokenRequest(deviceToken = token),
            )
        }.also { reply -> when (reply.errorCase) {
            // Same mapping as logout: INVALID_TOKEN becomes AUTH_ERROR, anything else throws
            // UNKNOWN.
            ErrorReply.ErrorCase.ERROR ->
                throw when (reply.error) {
                    TokenErrorCode.UNKNOWN_TOKEN_ERROR -> NetworkExceptionFactory.create(errorCode = ErrorCode.UNKNOWN)
                    TokenErrorCode.INVALID_TOKEN -> NetworkException().withCode(errorCode = ErrorCode.AUTH_ERROR)
                    TokenErrorCode.UNRECOGNIZED -> NetworkExceptionFactory.create(errorCode = ErrorCode.UNKNOWN)
                }
            ErrorReply.ErrorCase.RESULT -> return@also
            else -> throw NetworkExceptionFactory.create(errorCode = ErrorCode.UNKNOWN)
        } }
    }

    override suspend fun getProfilesC(token: String): List<ViewerSnapshot> {
        return send {
            DeviceMetadataStub(channel).deviceMetadata(
                 request = createTokenRequest(deviceToken = token),
            )
        }.let { response -> when (response.payloadCase) {
            // A token error number with no matching enum constant falls back to UNRECOGNIZED, so
            // toNetworkException always gets a constant.
            PayloadCase.TOKEN_ERR -> throw response.tokenErrValue
                .let { TokenErrorCode.forNumber(it) ?: TokenErrorCode.UNRECOGNIZED }
                .toNetworkException()
            PayloadCase.DATA ->  response.data.dataList.map {
                // Each entry becomes one snapshot in the same order. The selection time is kept in
                // milliseconds from the seconds field only, so 90 seconds gives 90_000 and any
                // nanosecond part is dropped.
                ViewerSnapshot(
                    calculation = Calculation(
                        it.profile.id,
                        it.profile.accountId,
                        it.profile.selectedAt.seconds * 1_000,
                    ),
                    server = ServerConfig(
                        custodianName = it.user.name,
                        middleName = it.user.surname,
                        company = Pair2(
                            CompanyRegistration.CustomerTier.forNumber(it.user.company.typeValue)
                                ?: CompanyRegistration.CustomerTier.UNRECOGNIZED,
                            it.user.company.ico.name,
                        ),
                        supportContacts = it.user.cardsList.map { it.identification },
                    ),
                )
            }
            // An unset payload is treated as a failure, not as an empty profile list.
            PayloadCase.PAYLOAD_NOT_SET, null -> throw NetworkExceptionFactory.create(errorCode = ErrorCode.UNKNOWN)
        }
        }
    }

    override suspend fun logIn(token: String, profileId: Long): AuthResponse {
        val request = logInRequest {
            this.token = createTokenRequest(deviceToken = token)
            this.profileId = profileId
        }
        return send {
            DeviceProfilesCoroutineStub(channel).logIn(
                request = request,
                )
        }.also { reply -> reply.getResultCase().let { case ->
            when (case) {
                ResultCase.PROFILE -> return@also
                ResultCase.ERROR -> {
                    // Unknown status numbers fall back to UNRECOGNIZED, which keeps this when
                    // exhaustive without an else branch.
                    when (reply.getErrorValue().let { AuthResponse.Status.forNumber(it) ?: AuthResponse.Status.UNRECOGNIZED }) {
                        AuthResponse.Status.UNKNOWN -> throw NetworkExceptionFactory.create(errorCode = ErrorCode.UNKNOWN)
                        AuthResponse.Status.UNAUTHORIZED -> throw NetworkException().withCode(errorCode = ErrorCode.UNAUTHORIZED)
                        AuthResponse.Status.UNRECOGNIZED -> throw NetworkExceptionFactory.create(errorCode = ErrorCode.UNKNOWN)
                    }
                }
                // A token failure during login maps to AUTH_ERROR, while a rejected profile maps
                // to UNAUTHORIZED, so callers can tell them apart.
                ResultCase.TOKEN_ERROR -> throw NetworkException().withCode(errorCode = ErrorCode.AUTH_ERROR)
                ResultCase.RESULT_NOT_SET -> throw NetworkExceptionFactory.create(errorCode = ErrorCode.UNKNOWN)
            }
        } }
    }
}
