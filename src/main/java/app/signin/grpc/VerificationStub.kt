/*
 * Client stub for the Verification service's two unary calls, one for email and one for phone.
 * Each method reads its cached MethodDescriptor from VerificationMethods and builds it under a
 * lock on that class when it is absent. It then makes the call through ClientCalls.unaryRpc with
 * this stub's call options and the caller's headers. The two methods share that lock and are
 * otherwise independent.
 */
package app.signin.grpc

import io.grpc.Channel
import io.grpc.CallOptions
import io.grpc.Metadata
import io.grpc.MethodDescriptor
import io.grpc.kotlin.AbstractCoroutineStub

class VerificationStub(
    channel: Channel,
    callOptions: CallOptions = CallOptions.DEFAULT,
) : AbstractCoroutineStub<VerificationStub>(channel, callOptions) {

    /**
     * Lets the base class return copies with changed call options on the same channel.
     */
    override fun build(channel: Channel, callOptions: CallOptions): VerificationStub = VerificationStub(channel, callOptions)

    suspend fun emailVerify(
        request: AuthProto.BusinessRequest,
        headers: Metadata
    ): AuthProto.EmailError {
        // The method descriptor is built once and cached.
        var method = VerificationMethods.emailVerifyMethod
        // Null only until the first call stores the descriptor; after that the lock is skipped.
        if (method == null) {
            synchronized(VerificationMethods::class.java) {
                method = VerificationMethods.emailVerifyMethod
                if (method == null) {
                    val builder = MethodDescriptor.newBuilder<AuthProto.BusinessRequest, AuthProto.EmailError>()
                    builder.setType(MethodDescriptor.MethodType.UNARY)
                    // The method part is "emailVerify", with a lowercase first letter; names are
                    // matched case-sensitively, so renaming it on either side breaks the call.
                    builder.setFullMethodName(MethodDescriptor.generateFullMethodName("quarirel.metro.signIn.v1.Verification", "emailVerify"))
                    builder.setSampledToLocalTracing(true)
                    builder.setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(AuthProto.BusinessRequest.defaultInstance))
                    builder.setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(AuthProto.EmailError.defaultInstance))
                    method = builder.build()
                    VerificationMethods.emailVerifyMethod = method
                }
            }
        }
        return io.grpc.kotlin.ClientCalls.unaryRpc(channel, method, request, callOptions, headers)
    }

    suspend fun phoneVerify(
        request: AuthProto.Content,
        headers: Metadata
    ): AuthProto.SmsError {
        // The method descriptor is built once and cached.
        var method = VerificationMethods.phoneVerifyMethod
        if (method == null) {
            synchronized(VerificationMethods::class.java) {
                method = VerificationMethods.phoneVerifyMethod
                if (method == null) {
                    val builder = MethodDescriptor.newBuilder<AuthProto.Content, AuthProto.SmsError>()
                    builder.setType(MethodDescriptor.MethodType.UNARY)
                    // Same service as emailVerify; the full name is
                    // "quarirel.metro.signIn.v1.Verification/phoneVerify".
                    builder.setFullMethodName(MethodDescriptor.generateFullMethodName("quarirel.metro.signIn.v1.Verification", "phoneVerify"))
                    builder.setSampledToLocalTracing(true)
                    builder.setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(AuthProto.Content.defaultInstance))
                    builder.setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(AuthProto.SmsError.defaultInstance))
                    method = builder.build()
                    VerificationMethods.phoneVerifyMethod = method
                }
            }
        }
        // Returns the SmsError message as the reply; a non-OK status ends in a thrown exception
        // instead.
        return io.grpc.kotlin.ClientCalls.unaryRpc(channel, method, request, callOptions, headers)
    }
}
