/*
 * Sends sign-in and verification requests over gRPC and turns each reply into an Outcome. Each of
 * the four methods follows the same path. It nests a Content message inside its own request;
 * Content holds data wrapped in Data, text, value and, for the verify calls, a flag. It then wraps
 * the inherited managedChannel in a new stub and runs the call through the inherited send. The
 * reply is a oneof: VALUE becomes Outcome.Success with the boolean, UNKNOWN, UNRECOGNIZED and
 * INVALID_TOKEN are thrown as NetworkException, and any other error code is returned as
 * Outcome.SpecificError.
 */
package app.network.errors

import app.contacts.api.ContactRemoteService
import app.grpc.GrpcClient
import app.network.graphql.NetworkConfiguration
import app.result2.Outcome
import app.signin.grpc.AuthProto.BusinessRequest
import app.signin.grpc.AuthProto.Content
import app.signin.grpc.AuthProto.Data
import app.signin.grpc.AuthProto.EmailError
import app.signin.grpc.AuthProto.FirebaseError
import app.signin.grpc.AuthProto.FirebaseTokenRequest
import app.signin.grpc.AuthProto.SmsError
import app.signin.grpc.AuthProto.VerificationCodeError
import app.signin.grpc.AuthProto.VerificationCodeRequest
import app.signin.grpc.MultiProfileLoginStub
import app.signin.grpc.VerificationStub
import com.quarirel.core.data.network.NetworkException
import core.result.ErrorType
import io.grpc.Metadata

/**
 * host and networkConfig go straight to GrpcClient, which supplies the managedChannel and send
 * used by every method below.
 */
class MetroSignInGrpcClient(
    host: String,
    networkConfig: NetworkConfiguration,
) : GrpcClient(host, networkConfig) , ContactRemoteService {
    /**
     * Logs in with a Firebase ID token; Content is nested under req beside the token and gets no
     * flag.
     */
    override suspend fun multiProfileFirebaseLogin(
        data: String,
        text: String,
        value: Long,
        firebaseIdToken: String
    ): Outcome<Boolean, FirebaseError.ErrorCode> {
        val request = FirebaseTokenRequest.newBuilder().apply {
            req = Content.newBuilder().apply {
                this.data = Data.newBuilder()
                    .setData(data)
                    .build()
                this.text = text
                this.value = value
            }.build()
            this.firebaseIdToken = firebaseIdToken
        }.build()
        // A new stub is built on each call, but every stub wraps the one channel held by
        // GrpcClient.
        val stub = MultiProfileLoginStub(managedChannel)

        // send is the inherited GrpcClient method, named through the qualified this; the stub call
        // gets a new, empty Metadata, so this code attaches no extra headers.
        val proto = this@MetroSignInGrpcClient.send { stub.firebaseLogin(request, Metadata()) }
        // Success carries the server's boolean as is, so a false reply is still a success and not
        // an error.
        return when (proto.errorCase) {
            FirebaseError.ErrorCase.VALUE -> {
                val boolean = proto.value
                Outcome.Success(boolean)
            }

            FirebaseError.ErrorCase.ERROR -> {
                when(proto.error){
                    FirebaseError.ErrorCode.INVALID_TOKEN -> {
                    // An INVALID_TOKEN reply never becomes an Outcome; it leaves through the
                    // exception path tagged AUTH_ERROR.
                    throw NetworkException().withCode(ErrorType.AUTH_ERROR)
                }

                    // As in the verify and login methods, an UNKNOWN error is thrown as UNKNOWN.
                    FirebaseError.ErrorCode.UNKNOWN -> {
                    throw NetworkException().withCode(ErrorType.UNKNOWN)
                }

                    // protobuf-java yields UNRECOGNIZED for an enum number the generated code does
                    // not know, so a code newer than this client is thrown as UNKNOWN instead of
                    // being passed up.
                    FirebaseError.ErrorCode.UNRECOGNIZED -> {throw NetworkException().withCode(ErrorType.UNKNOWN)}
                    else -> {
                        val code = proto.error
                        Outcome.SpecificError(code)
                    }
                }
            }
        }
    }
    /**
     * Uses the same reply mapping as the Firebase login, but the request is the bare Content with
     * flag set, sent through VerificationStub.
     */
    override suspend fun phoneVerify(
        data: String,
        text: String,
        value: Long,
        flag: Boolean
    ): Outcome<Boolean, SmsError.ErrorCode> {
        val request = Content.newBuilder().apply {
            this.data = Data.newBuilder()
                .setData(data)
                .build()
            this.text = text
            this.value = value
            this.flag = flag
        }.build()
        val stub = VerificationStub(managedChannel)

        val proto = this@MetroSignInGrpcClient.send { stub.phoneVerify(request, Metadata()) }
        return when (proto.errorCase) {
            SmsError.ErrorCase.VALUE -> {
                val boolean = proto.value
                Outcome.Success(boolean)
            }

            SmsError.ErrorCase.ERROR -> {
                when(proto.error){
                    SmsError.ErrorCode.UNKNOWN -> {
                        throw NetworkException().withCode(ErrorType.UNKNOWN)
                    }

                    SmsError.ErrorCode.INVALID_TOKEN -> {
                        throw NetworkException().withCode(ErrorType.AUTH_ERROR)
                    }

                    SmsError.ErrorCode.UNRECOGNIZED -> {throw NetworkException().withCode(ErrorType.UNKNOWN)}
                    else -> {
                        val code = proto.error
                        Outcome.SpecificError(code)
                    }
                }
            }
        }
    }
    /**
     * Email verification sends Content with its flag, nested in a BusinessRequest alongside the
     * numeric business id.
     */
    override suspend fun emailVerify(
        data: String,
        text: String,
        value: Long,
        flag: Boolean,
        businessId: String
    ): Outcome<Boolean, EmailError.ErrorCode> {
        val request = BusinessRequest.newBuilder().apply {
            req = Content.newBuilder().apply {
                this.data = Data.newBuilder()
                    .setData(data)
                    .build()
                this.text = text
                this.value = value
                this.flag = flag
            }.build()
            // toLong throws NumberFormatException before any request is sent if the id is not a
            // decimal long, for example "12a"; "42" becomes 42.
            this.businessId = businessId.toLong()
        }.build()
        val stub = VerificationStub(managedChannel)

        val proto = this@MetroSignInGrpcClient.send { stub.emailVerify(request, Metadata()) }
        return when (proto.errorCase) {
            EmailError.ErrorCase.VALUE -> {
                val boolean = proto.value
                Outcome.Success(boolean)
            }

            EmailError.ErrorCase.ERROR -> {
                when(proto.error){
                    EmailError.ErrorCode.UNKNOWN -> {
                        throw NetworkException().withCode(ErrorType.UNKNOWN)
                    }

                    EmailError.ErrorCode.INVALID_TOKEN -> {
                        throw NetworkException().withCode(ErrorType.AUTH_ERROR)
                    }

                    EmailError.ErrorCode.UNRECOGNIZED -> {throw NetworkException().withCode(ErrorType.UNKNOWN)}
                    else -> {
                        val code = proto.error
                        Outcome.SpecificError(code)
                    }
                }
            }
        }
    }
    /**
     * Logs in with a verification code through MultiProfileLoginStub.login; Content is sent
     * without a flag.
     */
    override suspend fun multiProfileLogin(
        data: String,
        text: String,
        value: Long,
        verificationCode: String
    ): Outcome<Boolean, VerificationCodeError.ErrorCode> {
        val request = VerificationCodeRequest.newBuilder().apply {
            req = Content.newBuilder().apply {
                this.data = Data.newBuilder()
                    .setData(data)
                    .build()
                this.text = text
                this.value = value
            }.build()
            this.verificationCode = verificationCode
        }.build()
        val stub = MultiProfileLoginStub(managedChannel)

        val proto = this@MetroSignInGrpcClient.send { stub.login(request, Metadata()) }
        return when (proto.errorCase) {
            VerificationCodeError.ErrorCase.VALUE -> {
                val boolean = proto.value
                Outcome.Success(boolean)
            }

            VerificationCodeError.ErrorCase.ERROR -> {
                // This reply keeps its error code in the code field, which is read both for the
                // branch and for the SpecificError value.
                when(proto.code){
                    VerificationCodeError.ErrorCode.UNKNOWN -> {
                        throw NetworkException().withCode(ErrorType.UNKNOWN)
                    }

                    VerificationCodeError.ErrorCode.INVALID_TOKEN -> {
                        throw NetworkException().withCode(ErrorType.AUTH_ERROR)
                    }

                    VerificationCodeError.ErrorCode.UNRECOGNIZED -> {throw NetworkException().withCode(ErrorType.UNKNOWN)}
                    else -> {
                        val code = proto.code
                        Outcome.SpecificError(code)
                    }
                }
            }
        }
    }
}
