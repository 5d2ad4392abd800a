/*
 * Calls the three unary methods of the gRPC service metro.alvelia.v1.BlockList as Kotlin suspend
 * functions built on AbstractCoroutineStub. Each method first reads its MethodDescriptor from a
 * field of CoreExtensions. On the first call it builds the descriptor under a lock and stores it
 * there. It then passes the descriptor, the request, this stub's call options and the caller's
 * headers to ClientCalls.unaryRpc. Because the descriptors live in CoreExtensions, every stub copy
 * reuses them.
 */
package app.voucher3

import io.grpc.Metadata
import io.grpc.MethodDescriptor

class BlockListCoroutineStub(channel: io.grpc.Channel, callOptions: io.grpc.CallOptions = io.grpc.CallOptions.DEFAULT) : io.grpc.kotlin.AbstractCoroutineStub<BlockListCoroutineStub>(channel, callOptions) {

    /**
     * The inherited with-methods call this to produce copies that carry changed call options and
     * keep this stub's type.
     */
    override fun build(channel: io.grpc.Channel, callOptions: io.grpc.CallOptions) = BlockListCoroutineStub(channel, callOptions)

    /**
     * Suspends until the single response arrives. The returned ErrorStatus is the decoded reply
     * message, while a failed call ends with an exception from unaryRpc.
     */
    suspend fun addUserToBlockList(request: AuthProto.Login, headers: Metadata): AuthProto.ErrorStatus {
        // Builds the method descriptor once and caches it in CoreExtensions.
        var method = CoreExtensions.eventExtension
        if (method == null) {
            synchronized(CoreExtensions::class.java) {
                // Re-read under the lock because another caller may have stored the descriptor
                // after the unlocked check, and this prevents building it twice.
                method = CoreExtensions.eventExtension
                if (method == null) {
                    val builder = MethodDescriptor.newBuilder<AuthProto.Login, AuthProto.ErrorStatus>()
                    builder.setType(MethodDescriptor.MethodType.UNARY)
                    // Produces "metro.alvelia.v1.BlockList/AddUserToBlockList", which must match
                    // the server's service and method names for the call to be routed.
                    builder.setFullMethodName(MethodDescriptor.generateFullMethodName("metro.alvelia.v1.BlockList", "AddUserToBlockList"))
                    builder.setSampledToLocalTracing(true)
                    val requestDefault = AuthProto.Login.DEFAULT_INSTANCE
                    val extensionRegistry: com.google.protobuf.ExtensionRegistryLite = com.google.protobuf.ExtensionRegistryLite.getEmptyRegistry()
                    // The lite marshaller decodes with the default instance's parser, so both
                    // message types must match the server's schema for this method.
                    builder.setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(requestDefault))
                    val responseDefault = AuthProto.ErrorStatus.DEFAULT_INSTANCE
                    builder.setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(responseDefault))
                    method = builder.build()
                    // Stored only after builder.build() returns, so the cache never holds a partly
                    // built descriptor.
                    CoreExtensions.eventExtension = method
                }
            }
        }
        // At this point method is set, either from the cache or from the branch above.
        return io.grpc.kotlin.ClientCalls.unaryRpc(channel, method, request, callOptions, headers)
    }

    suspend fun getCompanyBlockList(request: AuthProto.TokenHolder, headers: Metadata): AuthProto.AuthResult {
        // Builds the method descriptor once and caches it in CoreExtensions.
        var method = CoreExtensions.requestExtension
        if (method == null) {
            synchronized(CoreExtensions::class.java) {
                method = CoreExtensions.requestExtension
                if (method == null) {
                    val builder = MethodDescriptor.newBuilder<AuthProto.TokenHolder, AuthProto.AuthResult>()
                    builder.setType(MethodDescriptor.MethodType.UNARY)
                    // The method name must match the server, and its cache field requestExtension
                    // must differ from the fields used by the other two methods.
                    builder.setFullMethodName(MethodDescriptor.generateFullMethodName("metro.alvelia.v1.BlockList", "GetCompanyBlockList"))
                    builder.setSampledToLocalTracing(true)
                    val requestDefault = AuthProto.TokenHolder.DEFAULT_INSTANCE
                    val extensionRegistry: com.google.protobuf.ExtensionRegistryLite = com.google.protobuf.ExtensionRegistryLite.getEmptyRegistry()
                    builder.setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(requestDefault))
                    val responseDefault = AuthProto.AuthResult.DEFAULT_INSTANCE
                    builder.setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(responseDefault))
                    method = builder.build()
                    CoreExtensions.requestExtension = method
                }
            }
        }
        return io.grpc.kotlin.ClientCalls.unaryRpc(channel, method, request, callOptions, headers)
    }

    suspend fun removeUserFromBlockList(request: AuthProto.Session, headers: Metadata): AuthProto.ErrorReason {
        // Builds the method descriptor once and caches it in CoreExtensions.
        var method = CoreExtensions.responseExtension
        if (method == null) {
            synchronized(CoreExtensions::class.java) {
                method = CoreExtensions.responseExtension
                if (method == null) {
                    val builder = MethodDescriptor.newBuilder<AuthProto.Session, AuthProto.ErrorReason>()
                    builder.setType(MethodDescriptor.MethodType.UNARY)
                    builder.setFullMethodName(MethodDescriptor.generateFullMethodName("metro.alvelia.v1.BlockList", "RemoveUserFromBlockList"))
                    builder.setSampledToLocalTracing(true)
                    val requestDefault = AuthProto.Session.DEFAULT_INSTANCE
                    val extensionRegistry: com.google.protobuf.ExtensionRegistryLite = com.google.protobuf.ExtensionRegistryLite.getEmptyRegistry()
                    builder.setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(requestDefault))
                    val responseDefault = AuthProto.ErrorReason.DEFAULT_INSTANCE
                    builder.setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(responseDefault))
                    method = builder.build()
                    CoreExtensions.responseExtension = method
                }
            }
        }
        // Suspends for the single RemoveUserFromBlockList reply.
        return io.grpc.kotlin.ClientCalls.unaryRpc(channel, method, request, callOptions, headers)
    }
}
