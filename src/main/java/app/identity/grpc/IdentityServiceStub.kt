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

    override fun build(channel: Channel, callOptions: CallOptions): IdentityServiceStub = IdentityServiceStub(channel, callOptions)

    suspend fun create(
        request: AuthProto.Request,
        headers: Metadata
    ): AuthProto.CreateResponse {
        // The method descriptor is built once and cached.
        var method = IdentityServiceMethods.createMethod
        // This unlocked check comes first so that, once the descriptor is cached, later calls skip
        // the lock.
        if (method == null) {
            // The lock is the IdentityServiceMethods class, shared by create and refresh, so the
            // first calls to both wait on each other here.
            synchronized(IdentityServiceMethods::class.java) {
                // Read again under the lock, because another caller may have built and stored the
                // descriptor while this one waited. Without this check it would be built twice and
                // the cached instance replaced.
                method = IdentityServiceMethods.createMethod
                if (method == null) {
                    val builder = MethodDescriptor.newBuilder<AuthProto.Request, AuthProto.CreateResponse>()
                    builder.setType(MethodDescriptor.MethodType.UNARY)
                    builder.setFullMethodName(MethodDescriptor.generateFullMethodName("quarirel.identity.v1.IdentityService", "Create"))
                    builder.setSampledToLocalTracing(true)
                    builder.setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(AuthProto.Request.DEFAULT_INSTANCE))
                    builder.setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(AuthProto.CreateResponse.DEFAULT_INSTANCE))
                    method = builder.build()
                    IdentityServiceMethods.createMethod = method
                }
            }
        }
        return io.grpc.kotlin.ClientCalls.unaryRpc(channel, method, request, callOptions, headers)
    }

    suspend fun refresh(
        request: AuthProto.RefreshTokenRequest,
        headers: Metadata
    ): AuthProto.RefreshResponse {
        // The method descriptor is built once and cached.
        var method = IdentityServiceMethods.refreshMethod
        // This uses the same double-checked caching as create, with its own refreshMethod field.
        if (method == null) {
            synchronized(IdentityServiceMethods::class.java) {
                method = IdentityServiceMethods.refreshMethod
                if (method == null) {
                    val builder = MethodDescriptor.newBuilder<AuthProto.RefreshTokenRequest, AuthProto.RefreshResponse>()
                    builder.setType(MethodDescriptor.MethodType.UNARY)
                    builder.setFullMethodName(MethodDescriptor.generateFullMethodName("quarirel.identity.v1.IdentityService", "Refresh"))
                    builder.setSampledToLocalTracing(true)
                    builder.setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(AuthProto.RefreshTokenRequest.DEFAULT_INSTANCE))
                    builder.setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(AuthProto.RefreshResponse.DEFAULT_INSTANCE))
                    method = builder.build()
                    IdentityServiceMethods.refreshMethod = method
                }
            }
        }
        return io.grpc.kotlin.ClientCalls.unaryRpc(channel, method, request, callOptions, headers)
    }
}
