/*
 * Provides a coroutine gRPC client for the unary DeviceMetadata method, sending a TokenData and
 * suspending until a UserProfileProto.Response arrives. Its method descriptor is built on first
 * use and stored in ParserRegistry.method for reuse by later calls.
 */
package app.profiles

import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.Metadata
import io.grpc.MethodDescriptor
import io.grpc.kotlin.AbstractCoroutineStub
import io.grpc.kotlin.ClientCalls
import io.grpc.protobuf.lite.ProtoLiteUtils
import app.identity.grpc.TokenProto

/**
 * JvmOverloads also gives Java callers a constructor that takes only a channel and uses
 * CallOptions.DEFAULT.
 */
@JvmSuppressWildcards
class DeviceMetadataStub @JvmOverloads constructor(
  channel: Channel,
  callOptions: CallOptions = CallOptions.DEFAULT
) : AbstractCoroutineStub<DeviceMetadataStub>(channel, callOptions) {
  /**
   * AbstractCoroutineStub calls this to produce a new stub when options such as a deadline are
   * applied.
   */
  override fun build(channel: Channel, callOptions: CallOptions): DeviceMetadataStub =
    DeviceMetadataStub(channel, callOptions)

  suspend fun deviceMetadata(request: TokenProto.TokenData, headers: Metadata): UserProfileProto.Response {
    // The method descriptor is built once and cached on the service class
    val method = ParserRegistry.method ?: synchronized(ParserRegistry::class.java) {
      // Checking again inside the lock keeps a thread that waited from replacing a descriptor
      // another thread has just stored.
      ParserRegistry.method ?: MethodDescriptor.newBuilder<TokenProto.TokenData, UserProfileProto.Response>()
        .setType(MethodDescriptor.MethodType.UNARY)
        .setFullMethodName(
          MethodDescriptor.generateFullMethodName("quarirel.multiprofile.metadata.v1.ProfilesMetadata", "DeviceMetadata")
        )
        .setSampledToLocalTracing(true)
        .setRequestMarshaller(ProtoLiteUtils.marshaller(TokenProto.TokenData.getDefaultInstance()))
        .setResponseMarshaller(ProtoLiteUtils.marshaller(UserProfileProto.Response.getDefaultInstance()))
        .build()
        .also { ParserRegistry.method = it }
    }
    // Sends the request together with the given headers; a non-OK status is thrown as an exception
    // rather than returned.
    return ClientCalls.unaryRpc(
      channel,
      method,
      request,
      callOptions,
      headers
    )
  }
}
