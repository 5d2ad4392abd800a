/*
 * Coroutine client stub for the GetTokenUser unary gRPC call, which sends a Session and returns a
 * Response. The descriptor is built on first use under the MobileUsersPublicGrpc class lock and
 * kept in that class's field, so later calls and other stub copies reuse it.
 */
package rpc.messages

import io.grpc.Channel
import io.grpc.CallOptions
import io.grpc.Metadata
import io.grpc.MethodDescriptor
import io.grpc.kotlin.AbstractCoroutineStub

class MobileUsersPublicCoroutineStub(
  channel: Channel,
  callOptions: CallOptions = CallOptions.DEFAULT,
) : AbstractCoroutineStub<MobileUsersPublicCoroutineStub>(channel, callOptions) {
  override fun build(channel: Channel, callOptions: CallOptions): MobileUsersPublicCoroutineStub = MobileUsersPublicCoroutineStub(channel, callOptions)

  suspend fun getTokenUser(request: RpcMessages.Session, headers: Metadata): RpcMessages.Response {
    // Builds the method descriptor once and caches it.
    var getTokenUserMethod = MobileUsersPublicGrpc.getTokenUserMethod
    // The field is checked without the lock first and again inside it, so concurrent first callers
    // build just one descriptor.
    if (getTokenUserMethod == null) {
      synchronized(MobileUsersPublicGrpc::class.java) {
        getTokenUserMethod = MobileUsersPublicGrpc.getTokenUserMethod
        if (getTokenUserMethod == null) {
          val builder = MethodDescriptor.newBuilder<RpcMessages.Session, RpcMessages.Response>()
          builder.setType(MethodDescriptor.MethodType.UNARY)
          builder.setFullMethodName(MethodDescriptor.generateFullMethodName("quarirel.userService.users.v1.MobileUsersPublic", "GetTokenUser"))
          builder.setSampledToLocalTracing(true)
          builder.setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(RpcMessages.Session.getDefaultInstance()))
          builder.setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(RpcMessages.Response.getDefaultInstance()))
          getTokenUserMethod = builder.build()
          MobileUsersPublicGrpc.getTokenUserMethod = getTokenUserMethod
        }
      }
    }
    // Suspends until the server's single response arrives; the headers passed in are sent with the
    // request together with this stub's call options.
    return io.grpc.kotlin.ClientCalls.unaryRpc(
      channel,
      getTokenUserMethod,
      request,
      callOptions,
      headers
    )
  }
}
