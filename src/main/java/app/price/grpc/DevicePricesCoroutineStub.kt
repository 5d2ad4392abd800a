/*
 * Provides a coroutine client for the DevicePrices GetArticlePrices unary call: it sends an
 * ArticleRequest with caller-supplied headers and suspends until an ApiResponse arrives. The
 * method descriptor is built on first use and stored in ParserRegistry.parser, so later calls from
 * any stub instance reuse it.
 */
package app.price.grpc

import io.grpc.Channel
import io.grpc.Metadata
import io.grpc.MethodDescriptor
import com.google.protobuf.ExtensionRegistryLite

class DevicePricesCoroutineStub(channel: Channel, callOptions: io.grpc.CallOptions = io.grpc.CallOptions.DEFAULT) : io.grpc.kotlin.AbstractCoroutineStub<DevicePricesCoroutineStub>(channel, callOptions) {

    /**
     * The base stub calls this when options change, for example through withDeadline, so derived
     * stubs keep this type and its methods.
     */
    override fun build(channel: Channel, callOptions: io.grpc.CallOptions) = DevicePricesCoroutineStub(channel, callOptions)

    suspend fun getArticlePrices(
        request: DiscountProto.ArticleRequest,
        headers: Metadata
    ): DiscountProto.ApiResponse {
        // Lazily builds the shared unary method descriptor (double-checked locking)
        val cached = ParserRegistry.parser
        var parser: MethodDescriptor<DiscountProto.ArticleRequest, DiscountProto.ApiResponse>
        if (cached == null) {
            synchronized(ParserRegistry::class.java) {
                // Re-read under the lock, because another thread may have stored a descriptor
                // after the first check; reusing it avoids building a second one.
                val current = ParserRegistry.parser
                if (current == null) {
                    val builder = MethodDescriptor.newBuilder<DiscountProto.ArticleRequest, DiscountProto.ApiResponse>()
                    builder.setType(MethodDescriptor.MethodType.UNARY)
                    builder.setFullMethodName(MethodDescriptor.generateFullMethodName("quarirel.bmpl.v1.DevicePrices", "GetArticlePrices"))
                    builder.setSampledToLocalTracing(true)
                    val requestDefault = DiscountProto.ArticleRequest.DEFAULT_INSTANCE
                    val extensionRegistry: ExtensionRegistryLite = com.google.protobuf.ExtensionRegistryLite.getEmptyRegistry()
                    builder.setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(requestDefault))
                    val responseDefault = DiscountProto.ApiResponse.DEFAULT_INSTANCE
                    builder.setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(responseDefault))
                    parser = builder.build()
                    ParserRegistry.parser = parser
                } else {
                    parser = current
                }
            }
        } else {
            parser = cached
        }
        // The headers apply to this call only, while callOptions come from the stub.
        return io.grpc.kotlin.ClientCalls.unaryRpc(channel, parser, request, callOptions, headers)
    }
}
