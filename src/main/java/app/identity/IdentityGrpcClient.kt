/*
 * Implements IdentityClient over gRPC: each call builds a protobuf request, sends it to
 * IdentityServiceStub on the inherited managedChannel through send, and turns the reply's payload
 * into AuthTokens or a thrown NetworkException carrying an ErrorType code. refresh maps the reply
 * after send returns, whereas create maps it inside the block given to send, so its exceptions are
 * raised within send.
 */
package app.identity

import app.auth.AuthTokens
import app.grpc.GrpcClient
import app.identity.grpc.AuthProto
import app.identity.grpc.IdentityServiceStub
import app.network.graphql.NetworkConfiguration
import com.quarirel.core.data.network.NetworkException
import core.result.ErrorType
import io.grpc.Metadata as RequestHeaders

/**
 * clientId is sent as the app key in every device registration request.
 */
class IdentityGrpcClient(
        uri: String,
        configuration: NetworkConfiguration,
        private val clientId: String,
) : GrpcClient(uri, configuration), IdentityClient {

    override suspend fun refresh(refreshToken: String): AuthTokens {
        return send(
                block = {
                    val request = AuthProto.RefreshTokenRequest.newBuilder()
                            .setRefreshToken(refreshToken)
                            .build()
                    IdentityServiceStub(managedChannel).refresh(request, RequestHeaders())
                }
        ).run {
            // payloadCase tells which oneof field the reply holds: DATA yields both tokens, ERROR
            // is mapped by code, and any other case, such as an unset payload, becomes UNKNOWN.
            when (payloadCase) {
                AuthProto.TokenReply.PayloadCase.DATA ->
                    AuthTokens(data.accessToken, data.refreshToken)

                AuthProto.TokenReply.PayloadCase.ERROR ->
                    when (error) {
                        AuthProto.TokenReply.ErrorCode.UNSPECIFIED ->
                            throw NetworkException().apply { code = ErrorType.ErrorCode.UNKNOWN }

                        // Only INVALID_TOKEN becomes AUTH_ERROR; UNSPECIFIED and any other code
                        // fall back to UNKNOWN.
                        AuthProto.TokenReply.ErrorCode.INVALID_TOKEN ->
                            throw NetworkException().apply { code = ErrorType.ErrorCode.AUTH_ERROR }

                        else -> throw NetworkException().apply { code = ErrorType.ErrorCode.UNKNOWN }
                    }

                else -> throw NetworkException().apply { code = ErrorType.ErrorCode.UNKNOWN }
            }
        }
    }

    override suspend fun create(deviceUuid: String): AuthTokens {
        return send<AuthTokens>(
                block = {
                    val request = AuthProto.Request.newBuilder()
                            .setDevice(
                                    AuthProto.Request.DeviceRegistration.newBuilder()
                                            .setAppKey(clientId)
                                            .setDeviceUuid(deviceUuid)
                                            .build()
                            ).build()
                    val response = IdentityServiceStub(managedChannel).create(request, RequestHeaders())
                    response.run {
                        // Same oneof handling as refresh, but on PayloadReply and its own error
                        // enum.
                        when (payloadCase) {
                            AuthProto.PayloadReply.PayloadCase.DATA ->
                                AuthTokens(data.accessToken, data.refreshToken)

                            AuthProto.PayloadReply.PayloadCase.ERROR ->
                                when (error) {
                                    AuthProto.PayloadReply.PayloadError.UNSPECIFIED ->
                                        throw NetworkException().apply { code = ErrorType.ErrorCode.UNKNOWN }

                                    // WRONG_PAYLOAD is the one reply code mapped to
                                    // MOBILE_DEVICE_NOT_FOUND; every other error gives UNKNOWN.
                                    AuthProto.PayloadReply.PayloadError.WRONG_PAYLOAD ->
                                        throw NetworkException().apply { code = ErrorType.ErrorCode.MOBILE_DEVICE_NOT_FOUND }

                                    else -> throw NetworkException().apply { code = ErrorType.ErrorCode.UNKNOWN }
                                }

                            else -> throw NetworkException().apply { code = ErrorType.ErrorCode.UNKNOWN }
                        }
                    }
                }
        )
    }
}
