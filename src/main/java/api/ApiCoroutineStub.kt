package api

import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.Metadata
import io.grpc.MethodDescriptor
import io.grpc.kotlin.AbstractCoroutineStub
import io.grpc.kotlin.ClientCalls
import io.grpc.protobuf.lite.ProtoLiteUtils

/**
 * The individual offers service's coroutine stub (the class was missing: written from
 * caldazo.IndividualOffersClientImpl's calls, in the style of the other coroutine stubs): one offer by its id,
 * and the offers of a token.
 */
class ApiCoroutineStub(
    channel: Channel,
    callOptions: CallOptions = CallOptions.DEFAULT,
) : AbstractCoroutineStub<ApiCoroutineStub>(channel, callOptions) {

    override fun build(channel: Channel, callOptions: CallOptions): ApiCoroutineStub = ApiCoroutineStub(channel, callOptions)

    suspend fun single(request: OffersProto.Request, headers: Metadata = Metadata()): OffersProto.Response =
        ClientCalls.unaryRpc(channel, singleMethod, request, callOptions, headers)

    suspend fun multiple(request: app.identity.grpc.TokenProto.TokenData, headers: Metadata = Metadata()): OffersProto.Envelope =
        ClientCalls.unaryRpc(channel, multipleMethod, request, callOptions, headers)

    companion object {
        private fun <Q : com.google.protobuf.MessageLite, R : com.google.protobuf.MessageLite> unary(name: String, request: Q, response: R) =
            MethodDescriptor.newBuilder<Q, R>()
                .setType(MethodDescriptor.MethodType.UNARY)
                .setFullMethodName(MethodDescriptor.generateFullMethodName("api.Api", name))
                .setRequestMarshaller(ProtoLiteUtils.marshaller(request))
                .setResponseMarshaller(ProtoLiteUtils.marshaller(response))
                .build()

        val singleMethod = unary("Single", OffersProto.Request.getDefaultInstance(), OffersProto.Response.getDefaultInstance())
        val multipleMethod = unary("Multiple", app.identity.grpc.TokenProto.TokenData.getDefaultInstance(), OffersProto.Envelope.getDefaultInstance())
    }
}
