/*
 * Client stub for two unary gRPC calls on the identity service, Create and Refresh, each
 * suspending the caller until one reply comes back. Each method gets its MethodDescriptor from a
 * field of ParserCaches, building it under a lock on first use. It then passes the channel, that
 * descriptor, the request, this stub's call options and the caller's headers to
 * ClientCalls.unaryRpc. The base class calls build to make copies with changed call options, and
 * every copy shares the same cached descriptors.
 */
package app.identity.grpc

import io.grpc.Channel
import io.grpc.CallOptions
import io.grpc.Metadata
import io.grpc.MethodDescriptor
import io.grpc.kotlin.AbstractCoroutineStub

class IdentityServiceStub(
    channel: Channel,
    callOptions: CallOptions = CallOptions.DEFAULT,
) : AbstractCoroutineStub<IdentityServiceStub>(channel, callOptions) {

    /**
     * Keeps the channel and takes the new options; the base class's with-methods, such as those
     * that set a deadline or executor, go through here.
     */
    override fun build(channel: Channel, callOptions: CallOptions): IdentityServiceStub = IdentityServiceStub(channel, callOptions)

    suspend fun create(
        request: AuthProto.Request,
        headers: Metadata
    ): AuthProto.PayloadReply {
        // The method descriptor is built once and cached.
        var method = ParserCaches.firstParserCache
        // Unlocked fast read: once the first call has stored the descriptor, later calls skip the
        // lock.
        if (method == null) {
            // The lock is the ParserCaches class, shared by create and refresh, so the
            // first calls to both wait on each other here.
            synchronized(ParserCaches::class.java) {
                // Read again under the lock, since another thread may have built and stored the
                // descriptor while this one waited.
                method = ParserCaches.firstParserCache
                if (method == null) {
                    val builder = MethodDescriptor.newBuilder<AuthProto.Request, AuthProto.PayloadReply>()
                    builder.setType(MethodDescriptor.MethodType.UNARY)
                    // Yields "quarirel.identity.v1.IdentityService/Create"; the server must
                    // register this exact, case-sensitive name, or the call fails with
                    // UNIMPLEMENTED.
                    builder.setFullMethodName(MethodDescriptor.generateFullMethodName("quarirel.identity.v1.IdentityService", "Create"))
                    builder.setSampledToLocalTracing(true)
                    builder.setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(AuthProto.Request.DEFAULT_INSTANCE))
                    builder.setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(AuthProto.PayloadReply.DEFAULT_INSTANCE))
                    method = builder.build()
                    ParserCaches.firstParserCache = method
                }
            }
        }
        // A non-OK status from the server is thrown here as an exception, not returned as a reply.
        return io.grpc.kotlin.ClientCalls.unaryRpc(channel, method, request, callOptions, headers)
    }

    suspend fun refresh(
        request: AuthProto.RefreshTokenRequest,
        headers: Metadata
    ): AuthProto.TokenReply {
        // The method descriptor is built once and cached.
        var method = ParserCaches.secondParserCache
        if (method == null) {
            synchronized(ParserCaches::class.java) {
                method = ParserCaches.secondParserCache
                if (method == null) {
                    val builder = MethodDescriptor.newBuilder<AuthProto.RefreshTokenRequest, AuthProto.TokenReply>()
                    builder.setType(MethodDescriptor.MethodType.UNARY)
                    builder.setFullMethodName(MethodDescriptor.generateFullMethodName("quarirel.identity.v1.IdentityService", "Refresh"))
                    builder.setSampledToLocalTracing(true)
                    builder.setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(AuthProto.RefreshTokenRequest.DEFAULT_INSTANCE))
                    builder.setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(AuthProto.TokenReply.DEFAULT_INSTANCE))
                    method = builder.build()
                    ParserCaches.secondParserCache = method
                }
            }
        }
        return io.grpc.kotlin.ClientCalls.unaryRpc(channel, method, request, callOptions, headers)
    }
}
