package business.proto

import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.Metadata
import io.grpc.MethodDescriptor
import io.grpc.kotlin.AbstractCoroutineStub
import io.grpc.kotlin.ClientCalls
import io.grpc.protobuf.lite.ProtoLiteUtils

/**
 * The leaflets service's coroutine stub (the class was missing: written from LeafletsClientImpl's
 * call, in the style of the other coroutine stubs): a business's leaflets.
 */
class BusinessStub(
    channel: Channel,
    callOptions: CallOptions = CallOptions.DEFAULT,
) : AbstractCoroutineStub<BusinessStub>(channel, callOptions) {

    override fun build(channel: Channel, callOptions: CallOptions): BusinessStub = BusinessStub(channel, callOptions)

    suspend fun call(request: BusinessProto.Envelope, headers: Metadata = Metadata()): BusinessProto.Response =
        ClientCalls.unaryRpc(channel, getLeafletsMethod, request, callOptions, headers)

    companion object {
        val getLeafletsMethod: MethodDescriptor<BusinessProto.Envelope, BusinessProto.Response> =
            MethodDescriptor.newBuilder<BusinessProto.Envelope, BusinessProto.Response>()
                .setType(MethodDescriptor.MethodType.UNARY)
                .setFullMethodName(MethodDescriptor.generateFullMethodName("business.proto.Leaflets", "GetLeaflets"))
                .setSampledToLocalTracing(true)
                .setRequestMarshaller(ProtoLiteUtils.marshaller(BusinessProto.Envelope.DEFAULT_INSTANCE))
                .setResponseMarshaller(ProtoLiteUtils.marshaller(BusinessProto.Response.DEFAULT_INSTANCE))
                .build()
    }
}
