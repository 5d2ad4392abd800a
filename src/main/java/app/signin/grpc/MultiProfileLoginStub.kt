/*
 * Client stub for the MultiProfileLogin service's two unary calls, FirebaseLogin and Login. Each
 * method fetches its MethodDescriptor from MultiProfileLoginMethods, and the first time it builds
 * and stores it under a lock on that class. It then sends the request through ClientCalls.unaryRpc
 * with this stub's call options and the given headers, suspending until the reply arrives. Both
 * methods share the one lock, so their first calls can block each other.
 */
package app.signin.grpc

import io.grpc.Channel
import io.grpc.CallOptions
import io.grpc.Metadata
import io.grpc.MethodDescriptor
import io.grpc.kotlin.AbstractCoroutineStub

class MultiProfileLoginStub(
    channel: Channel,
    callOptions: CallOptions = CallOptions.DEFAULT,
) : AbstractCoroutineStub<MultiProfileLoginStub>(channel, callOptions) {

    /**
     * Used by the base class to make a copy with new call options; the copy reuses the cached
     * descriptors.
     */
    override fun build(channel: Channel, callOptions: CallOptions): MultiProfileLoginStub = MultiProfileLoginStub(channel, callOptions)

    suspend fun firebaseLogin(
        request: AuthProto.FirebaseTokenRequest,
        headers: Metadata
    ): AuthProto.FirebaseError {
        // The method descriptor is built once and cached.
        var method = MultiProfileLoginMethods.firebaseLoginMethod
        if (method == null) {
            synchronized(MultiProfileLoginMethods::class.java) {
                // The second read inside the lock stops a thread that waited from building the
                // descriptor again.
                method = MultiProfileLoginMethods.firebaseLoginMethod
                if (method == null) {
                    val builder = MethodDescriptor.newBuilder<AuthProto.FirebaseTokenRequest, AuthProto.FirebaseError>()
                    builder.setType(MethodDescriptor.MethodType.UNARY)
                    // This service string sits under quarirel.metro.signIn.v1, not the identity
                    // package. Both methods in this stub use it.
                    builder.setFullMethodName(MethodDescriptor.generateFullMethodName("quarirel.metro.signIn.v1.MultiProfileLogin", "FirebaseLogin"))
                    builder.setSampledToLocalTracing(true)
                    builder.setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(AuthProto.FirebaseTokenRequest.defaultInstance))
                    // Response bytes are parsed as FirebaseError, and that message is the normal
                    // success result; a non-OK status is thrown by unaryRpc instead.
                    builder.setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(AuthProto.FirebaseError.defaultInstance))
                    method = builder.build()
                    MultiProfileLoginMethods.firebaseLoginMethod = method
                }
            }
        }
        return io.grpc.kotlin.ClientCalls.unaryRpc(channel, method, request, callOptions, headers)
    }

    suspend fun login(
        request: AuthProto.VerificationCodeRequest,
        headers: Metadata
    ): AuthProto.VerificationCodeError {
        // The method descriptor is built once and cached.
        var method = MultiProfileLoginMethods.loginMethod
        if (method == null) {
            synchronized(MultiProfileLoginMethods::class.java) {
                method = MultiProfileLoginMethods.loginMethod
                if (method == null) {
                    val builder = MethodDescriptor.newBuilder<AuthProto.VerificationCodeRequest, AuthProto.VerificationCodeError>()
                    builder.setType(MethodDescriptor.MethodType.UNARY)
                    // Gives "quarirel.metro.signIn.v1.MultiProfileLogin/Login"; the case of signIn
                    // must match the server exactly.
                    builder.setFullMethodName(MethodDescriptor.generateFullMethodName("quarirel.metro.signIn.v1.MultiProfileLogin", "Login"))
                    builder.setSampledToLocalTracing(true)
                    builder.setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(AuthProto.VerificationCodeRequest.defaultInstance))
                    builder.setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(AuthProto.VerificationCodeError.defaultInstance))
                    method = builder.build()
                    MultiProfileLoginMethods.loginMethod = method
                }
            }
        }
        // Waits for exactly one reply, and cancelling the calling coroutine cancels the call.
        return io.grpc.kotlin.ClientCalls.unaryRpc(channel, method, request, callOptions, headers)
    }
}
