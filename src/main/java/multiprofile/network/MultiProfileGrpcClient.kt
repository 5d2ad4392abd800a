/*
 * Wraps the gRPC calls for logging a profile out, logging all profiles out, listing profiles and
 * logging in, each taking the caller's token. Every method puts the token into a request through
 * createTokenRequest and sends it through the inherited send on a new stub over managedChannel. It
 * then branches on the case number of the reply. The success case returns the reply, or for
 * profiles a mapped list. Every other case throws a NetworkException whose code depends on the
 * error. The class keeps no state between calls, so the methods can be called in any order.
 */
package multiprofile.network

import app.grpc.GrpcClient
import app.identity.grpc.TokenProto.TokenErrorCode
import io.grpc.Metadata
import app.multiprofile.AuthProto.AuthResponse
import app.multiprofile.AuthProto.ErrorReply
import app.multiprofile.DeviceProfilesCoroutineStub
import app.multiprofile.logInRequest
import app.multiprofile.logoutRequest
import app.network.errors.NetworkExceptionFactory
import app.network.graphql.NetworkConfiguration
import app.notification.api.NotificationApi
import app.profiles.DeviceMetadataStub
import app.viewers.ViewerCalculation
import app.viewers.ServerConfig
import app.viewers.ViewerSnapshot
import com.quarirel.core.data.network.NetworkException
import core.result.ErrorType.ErrorCode
import rpc.messages.CompanyProto.CompanyRegistration

/**
 * name and configuration only go to GrpcClient; the class has no fields of its own.
 */
class MultiProfileGrpcClient(
    name: String,
    configuration: NetworkConfiguration,
) : GrpcClient(name, configuration), NotificationApi {

    /**
     * Returns the server's ErrorReply only when it carries no error, so callers never get a reply
     * that has an error set.
     */
    override suspend fun logout(token: String, profileId: Long): ErrorReply {
        val request = logoutRequest {
            this.token = createTokenRequest(token)
            this.profileId = profileId
        }
        // A fresh stub is built for each call, and it is sent with an empty Metadata, so the call
        // adds no headers of its own.
        return send {
            DeviceProfilesCoroutineStub(managedChannel).logout(
                request = request,
                headers = Metadata(),
            )
        }.also { reply -> when (reply.errorCase) {
            // The payload's case: 1 the token error, 0 none (the call's result).
            // Only INVALID_TOKEN becomes AUTH_ERROR; every other token error and every unexpected
            // case becomes UNKNOWN.
            1 ->
                throw when (reply.error) {
                    TokenErrorCode.UNKNOWN_TOKEN_ERROR -> NetworkExceptionFactory.create(null, 3, ErrorCode.UNKNOWN)
                    TokenErrorCode.INVALID_TOKEN -> NetworkException().withCode(ErrorCode.AUTH_ERROR)
                    TokenErrorCode.UNRECOGNIZED -> NetworkExceptionFactory.create(null, 3, ErrorCode.UNKNOWN)
                }
            // The reply is returned unchanged only when the server set no error.
            0 -> return@also
            else -> throw NetworkExceptionFactory.create(null, 3, ErrorCode.UNKNOWN)
        } }
    }

    /**
     * Same flow and same error mapping as logout, but the request is the bare token request with
     * no profile id. A change to one mapping should be checked against the other.
     */
    override suspend fun logoutAll(token: String): ErrorReply {
        return send {
            DeviceProfilesCoroutineStub(managedChannel).logoutAll(
                request = createTokenRequest(token),
                headers = Metadata(),
            )
        }.also { reply -> when (reply.errorCase) {
            1 ->
                throw when (reply.error) {
                    TokenErrorCode.UNKNOWN_TOKEN_ERROR -> NetworkExceptionFactory.create(null, 3, ErrorCode.UNKNOWN)
                    TokenErrorCode.INVALID_TOKEN -> NetworkException().withCode(ErrorCode.AUTH_ERROR)
                    TokenErrorCode.UNRECOGNIZED -> NetworkExceptionFactory.create(null, 3, ErrorCode.UNKNOWN)
                }
            0 -> return@also
            else -> throw NetworkExceptionFactory.create(null, 3, ErrorCode.UNKNOWN)
        } }
    }

    /**
     * Maps each profile entry to a ViewerSnapshot in server order; an empty profiles list yields
     * an empty list rather than an error.
     */
    override suspend fun getProfilesC(token: String): List<ViewerSnapshot> {
        return send {
            DeviceMetadataStub(managedChannel).deviceMetadata(
                 request = createTokenRequest(token),
                headers = Metadata(),
            )
        }.let { response -> when (response.payloadCase) {
            // The payload's case: 1 the token error, 2 the profiles, 0 none.
            // A token error number with no matching enum constant falls back to UNRECOGNIZED, so
            // toNetworkException always gets a constant.
            1 -> throw response.tokenErr
                .let { TokenErrorCode.forNumber(it) ?: TokenErrorCode.UNRECOGNIZED }
                .toNetworkException()
            // selectedAt keeps whole seconds only, turned into milliseconds: 12 seconds becomes
            // 12_000, and any sub-second part is dropped. A company type number with no constant
            // falls back to UNRECOGNIZED. Tags list each card's identification in card order.
            2 ->  response.data.profiles.map {
                ViewerSnapshot(
                    calculation = ViewerCalculation(
                        it.profile.id,
                        it.profile.mobileUserId,
                        it.profile.selectedAt.seconds * 1_000,
                    ),
                    settings = ServerConfig(
                        name = it.user.name,
                        path = it.user.surname,
                        options = Pair(
                            CompanyRegistration.CustomerTier.forNumber(it.user.company.type)
                                ?: CompanyRegistration.CustomerTier.UNRECOGNIZED,
                            it.user.company.ico.name,
                        ),
                        tags = it.user.cards.map { it.identification },
                    ),
                )
            }
            else -> throw NetworkExceptionFactory.create(null, 3, ErrorCode.UNKNOWN)
        }
        }
    }

    /**
     * Returns the AuthResponse only when its result holds the profile; a status, a token error or
     * no result all throw.
     */
    override suspend fun logIn(token: String, profileId: Long): AuthResponse {
        val request = logInRequest {
            this.token = createTokenRequest(token)
            this.profileId = profileId
        }
        return send {
            DeviceProfilesCoroutineStub(managedChannel).logIn(
                request = request,
                headers = Metadata(),
                )
        }.also { reply -> reply.resultCase_.let { case ->
            // The result's case: 1 the profile, 2 the status, 3 the token error, 0 none.
            when (case) {
                1 -> return@also
                2 -> {
                    // An unknown status number falls back to UNRECOGNIZED, so the when covers
                    // every value. UNAUTHORIZED is the only status that keeps its own error code.
                    when (reply.errorValue.let { AuthResponse.Status.forNumber(it) ?: AuthResponse.Status.UNRECOGNIZED }) {
                        AuthResponse.Status.UNKNOWN -> throw NetworkExceptionFactory.create(null, 3, ErrorCode.UNKNOWN)
                        AuthResponse.Status.UNAUTHORIZED -> throw NetworkException().withCode(ErrorCode.UNAUTHORIZED)
                        AuthResponse.Status.UNRECOGNIZED -> throw NetworkExceptionFactory.create(null, 3, ErrorCode.UNKNOWN)
                    }
                }
                // Every login token error becomes AUTH_ERROR without reading which one it is. In
                // logout and logoutAll, by contrast, only INVALID_TOKEN does.
                3 -> throw NetworkException().withCode(ErrorCode.AUTH_ERROR)
                else -> throw NetworkExceptionFactory.create(null, 3, ErrorCode.UNKNOWN)
            }
        } }
    }
}
