/*
 * Coroutine client stub for two unary calls of the Pictures service, one reading a user picture
 * and one setting it. Both methods take the same steps: fetch the cached descriptor from
 * PicturesGrpc, build it under that class's lock if it is absent, then suspend in unaryRpc until
 * the single reply. The two methods share one lock, so building one descriptor briefly blocks the
 * other's first build.
 */
package rpc.messages

import io.grpc.Channel
import io.grpc.CallOptions
import io.grpc.Metadata
import io.grpc.MethodDescriptor
import io.grpc.kotlin.AbstractCoroutineStub

class PicturesCoroutineStub(
  channel: Channel,
  callOptions: CallOptions = CallOptions.DEFAULT,
) : AbstractCoroutineStub<PicturesCoroutineStub>(channel, callOptions) {
  /**
   * The base stub uses this to make copies with other call options; each copy still uses the
   * descriptors cached in PicturesGrpc.
   */
  override fun build(channel: Channel, callOptions: CallOptions): PicturesCoroutineStub = PicturesCoroutineStub(channel, callOptions)

  suspend fun getUserPicture(request: TokenProto.TokenMessage, headers: Metadata): TokenProto.ErrorOrPayload {
    // Builds the method descriptor once and caches it.
    var getUserPictureMethod = PicturesGrpc.getUserPictureMethod
    // The second read inside the lock keeps concurrent first callers from building two
    // descriptors.
    if (getUserPictureMethod == null) {
      synchronized(PicturesGrpc::class.java) {
        getUserPictureMethod = PicturesGrpc.getUserPictureMethod
        if (getUserPictureMethod == null) {
          val builder = MethodDescriptor.newBuilder<TokenProto.TokenMessage, TokenProto.ErrorOrPayload>()
          builder.setType(MethodDescriptor.MethodType.UNARY)
          // The full name joins the service name and the method name with a slash, which is the
          // form the server routes on.
          builder.setFullMethodName(MethodDescriptor.generateFullMethodName("quarirel.userService.pictures.v1.Pictures", "GetUserPicture"))
          builder.setSampledToLocalTracing(true)
          builder.setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(TokenProto.TokenMessage.getDefaultInstance()))
          builder.setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(TokenProto.ErrorOrPayload.getDefaultInstance()))
          getUserPictureMethod = builder.build()
          PicturesGrpc.getUserPictureMethod = getUserPictureMethod
        }
      }
    }
    return io.grpc.kotlin.ClientCalls.unaryRpc(
      channel,
      getUserPictureMethod,
      request,
      callOptions,
      headers
    )
  }

  /**
   * Sends a TokenPicture and returns an ErrorProcessing result; apart from the types and the
   * method name, it follows getUserPicture step for step.
   */
  suspend fun setUserPicture(request: TokenProto.TokenPicture, headers: Metadata): TokenProto.ErrorProcessing {
    // Builds the method descriptor once and caches it.
    var setUserPictureMethod = PicturesGrpc.setUserPictureMethod
    if (setUserPictureMethod == null) {
      synchronized(PicturesGrpc::class.java) {
        setUserPictureMethod = PicturesGrpc.setUserPictureMethod
        if (setUserPictureMethod == null) {
          val builder = MethodDescriptor.newBuilder<TokenProto.TokenPicture, TokenProto.ErrorProcessing>()
          builder.setType(MethodDescriptor.MethodType.UNARY)
          builder.setFullMethodName(MethodDescriptor.generateFullMethodName("quarirel.userService.pictures.v1.Pictures", "SetUserPicture"))
          builder.setSampledToLocalTracing(true)
          builder.setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(TokenProto.TokenPicture.getDefaultInstance()))
          builder.setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(TokenProto.ErrorProcessing.getDefaultInstance()))
          setUserPictureMethod = builder.build()
          PicturesGrpc.setUserPictureMethod = setUserPictureMethod
        }
      }
    }
    // The call options of the stub copy in use apply to this call, so a deadline set on that copy
    // reaches it.
    return io.grpc.kotlin.ClientCalls.unaryRpc(
      channel,
      setUserPictureMethod,
      request,
      callOptions,
      headers
    )
  }
}
