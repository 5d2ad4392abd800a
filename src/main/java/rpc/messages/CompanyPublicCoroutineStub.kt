/*
 * Coroutine client stub for the GetTokenCompany unary gRPC call. On first use the call builds its
 * method descriptor and stores it in CompanyPublicGrpc, then suspends until the single reply
 * arrives. Channel and call options come from the constructor, and build lets the base stub make
 * copies with changed options.
 */
package rpc.messages

import io.grpc.Channel
import io.grpc.CallOptions
import io.grpc.Metadata
import io.grpc.MethodDescriptor
import io.grpc.kotlin.AbstractCoroutineStub

class CompanyPublicCoroutineStub(
  channel: Channel,
  callOptions: CallOptions = CallOptions.DEFAULT,
) : AbstractCoroutineStub<CompanyPublicCoroutineStub>(channel, callOptions) {
  override fun build(channel: Channel, callOptions: CallOptions): CompanyPublicCoroutineStub = CompanyPublicCoroutineStub(channel, callOptions)

  suspend fun getTokenCompany(request: ApiProto.Request, headers: Metadata): ApiProto.Envelope {
    // Builds the method descriptor once and caches it.
    var getTokenCompanyMethod = CompanyPublicGrpc.getTokenCompanyMethod
    // The field is checked first without the lock and read again inside it, so two concurrent
    // first callers build only one descriptor.
    if (getTokenCompanyMethod == null) {
      synchronized(CompanyPublicGrpc::class.java) {
        getTokenCompanyMethod = CompanyPublicGrpc.getTokenCompanyMethod
        if (getTokenCompanyMethod == null) {
          val builder = MethodDescriptor.newBuilder<ApiProto.Request, ApiProto.Envelope>()
          builder.setType(MethodDescriptor.MethodType.UNARY)
          builder.setFullMethodName(MethodDescriptor.generateFullMethodName("quarirel.userService.companies.v1.CompanyPublic", "GetTokenCompany"))
          builder.setSampledToLocalTracing(true)
          // The protobuf-lite marshallers are made from the default instances, which serve as
          // prototypes for parsing.
          builder.setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(ApiProto.Request.defaultInstance))
          builder.setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(ApiProto.Envelope.defaultInstance))
          getTokenCompanyMethod = builder.build()
          CompanyPublicGrpc.getTokenCompanyMethod = getTokenCompanyMethod
        }
      }
    }
    return io.grpc.kotlin.ClientCalls.unaryRpc(
      channel,
      getTokenCompanyMethod,
      request,
      callOptions,
      headers
    )
  }
}
