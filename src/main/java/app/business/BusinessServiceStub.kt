package app.business

import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.Metadata
import io.grpc.MethodDescriptor
import io.grpc.kotlin.AbstractCoroutineStub
import io.grpc.kotlin.ClientCalls
import io.grpc.protobuf.lite.ProtoLiteUtils

/**
 * The business service's coroutine stub (the class was missing: written from BusinessClientImpl's
 * calls, in the style of the other coroutine stubs): a business by its id, businesses by keyword,
 * and businesses by keyword around a point.
 */
class BusinessServiceStub(
    channel: Channel,
    callOptions: CallOptions = CallOptions.DEFAULT,
) : AbstractCoroutineStub<BusinessServiceStub>(channel, callOptions) {

    override fun build(channel: Channel, callOptions: CallOptions): BusinessServiceStub = BusinessServiceStub(channel, callOptions)

    suspend fun getBusiness(request: BusinessProto.TokenRequest, headers: Metadata = Metadata()): BusinessProto.BusinessResponse =
        ClientCalls.unaryRpc(channel, getBusinessMethod, request, callOptions, headers)

    suspend fun searchBusinesses(request: BusinessProto.SearchRequest, headers: Metadata = Metadata()): BusinessProto.TokenResponse =
        ClientCalls.unaryRpc(channel, searchBusinessesMethod, request, callOptions, headers)

    suspend fun searchBusinessesByLocation(request: BusinessProto.LocatedRequest, headers: Metadata = Metadata()): BusinessProto.PageResponse =
        ClientCalls.unaryRpc(channel, searchBusinessesByLocationMethod, request, callOptions, headers)

    companion object {
        const val SERVICE_NAME = "quarirel.business.v1.BusinessService"

        val getBusinessMethod: MethodDescriptor<BusinessProto.TokenRequest, BusinessProto.BusinessResponse> =
            unary("GetBusiness", BusinessProto.TokenRequest.DEFAULT_INSTANCE, BusinessProto.BusinessResponse.DEFAULT_INSTANCE)

        val searchBusinessesMethod: MethodDescriptor<BusinessProto.SearchRequest, BusinessProto.TokenResponse> =
            unary("SearchBusinesses", BusinessProto.SearchRequest.DEFAULT_INSTANCE, BusinessProto.TokenResponse.DEFAULT_INSTANCE)

        val searchBusinessesByLocationMethod: MethodDescriptor<BusinessProto.LocatedRequest, BusinessProto.PageResponse> =
            unary("SearchBusinessesByLocation", BusinessProto.LocatedRequest.DEFAULT_INSTANCE, BusinessProto.PageResponse.DEFAULT_INSTANCE)

        private fun <Q : com.google.protobuf.MessageLite, R : com.google.protobuf.MessageLite> unary(name: String, request: Q, response: R): MethodDescriptor<Q, R> =
            MethodDescriptor.newBuilder<Q, R>()
                .setType(MethodDescriptor.MethodType.UNARY)
                .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, name))
                .setSampledToLocalTracing(true)
                .setRequestMarshaller(ProtoLiteUtils.marshaller(request))
                .setResponseMarshaller(ProtoLiteUtils.marshaller(response))
                .build()
    }
}
