/*
 * Builds a coroutine gRPC client stub for one unary call that sends a SyncRequest and suspends
 * until a SyncResponse arrives. Each call first gets a method descriptor shared across all stub
 * instances through CacheRegistry.mapping, then passes it with this stub's channel and call
 * options to ClientCalls.unaryRpc.
 */
package registry

import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.Metadata
import io.grpc.MethodDescriptor
import io.grpc.kotlin.AbstractCoroutineStub
import io.grpc.kotlin.ClientCalls
import io.grpc.protobuf.lite.ProtoLiteUtils
import registry.TranslationProto.SyncRequest
import registry.TranslationProto.SyncResponse

class PublicCoroutineStub constructor(
        channel: Channel,
        callOptions: CallOptions = CallOptions.DEFAULT
) : AbstractCoroutineStub<PublicCoroutineStub>(channel, callOptions) {
    /**
     * The base class calls this when call options change, so derived stubs keep this type.
     */
    override fun build(channel: Channel, callOptions: CallOptions): PublicCoroutineStub =
            PublicCoroutineStub(channel, callOptions)

    /**
     * Calls the unary GetAppTranslations RPC; its method descriptor is built once and cached.
     */
    suspend fun getAppTranslations(request: SyncRequest, headers: Metadata = Metadata()): SyncResponse {
        val method: MethodDescriptor<SyncRequest, SyncResponse>
        if (CacheRegistry.mapping != null) {
            method = CacheRegistry.mapping
        } else {
            // Locking the CacheRegistry class makes concurrent first callers build one at a time;
            // the re-check inside keeps a later thread from replacing a stored descriptor.
            synchronized(CacheRegistry::class.java) {
                if (CacheRegistry.mapping != null) {
                    method = CacheRegistry.mapping
                } else {
                    // Marshallers come from protobuf-lite default instances, which serialize
                    // requests and parse responses.
                    method = MethodDescriptor.newBuilder<SyncRequest, SyncResponse>()
                            .setType(MethodDescriptor.MethodType.UNARY)
                            .setFullMethodName(MethodDescriptor.generateFullMethodName("quarirel.translations.v1.Public", "GetAppTranslations"))
                            .setSampledToLocalTracing(true)
                                .setRequestMarshaller(ProtoLiteUtils.marshaller(SyncRequest.defaultInstance))
                                .setResponseMarshaller(ProtoLiteUtils.marshaller(SyncResponse.defaultInstance))
                            .build()
                    CacheRegistry.mapping = method
                }
            }
        }

        // Headers default to an empty Metadata, so calls without headers send no extra entries.
        return ClientCalls.unaryRpc(channel, method, request, callOptions, headers)
    }
}
