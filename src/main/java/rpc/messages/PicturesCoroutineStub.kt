package rpc.messages

import android.support.v4.media.d_2
import ox.c_2
import ox.o0_2
import ox.p0_2
import rx.a_2

class PicturesCoroutineStub(
  channel: d_2,
  callOptions: c_2 = c_2.k,
) : a_2<PicturesCoroutineStub>(channel, callOptions) {
  suspend fun getUserPicture(request: TokenProto.TokenMessage, headers: o0_2): TokenProto.ErrorOrPayload {
    // Builds the method descriptor once and caches it.
    var getUserPictureMethod = PicturesGrpc.getUserPictureMethod
    // Unlocked fast path, then a re-read under the class lock so one thread builds the descriptor.
    // The lock is shared with setUserPicture.
    if (getUserPictureMethod == null) {
      synchronized(PicturesGrpc::class.java) {
        getUserPictureMethod = PicturesGrpc.getUserPictureMethod
        if (getUserPictureMethod == null) {
          val builder = p0_2.b<TokenProto.TokenMessage, TokenProto.ErrorOrPayload>()
          builder.c = p0_2.c_2.UNARY
          // The fully qualified service and method names must match the server's definition
          // exactly, or the call cannot be routed.
          builder.d = p0_2.a("quarirel.userService.pictures.v1.Pictures", "GetUserPicture")
          builder.e = true
          // Request and response marshallers are built from the messages' default instances.
          builder.a = vx.b_2.a_2(TokenProto.TokenMessage.getDefaultInstance())
          builder.b = vx.b_2.a_2(TokenProto.ErrorOrPayload.getDefaultInstance())
          getUserPictureMethod = builder.a()
          PicturesGrpc.getUserPictureMethod = getUserPictureMethod
        }
      }
    }
    return rx.b_2.b(
      a,
      getUserPictureMethod,
      request,
      b,
      headers
    )
  }

  suspend fun setUserPicture(request: TokenProto.TokenPicture, headers: o0_2): TokenProto.ErrorProcessing {
    // Builds the method descriptor once and caches it.
    var setUserPictureMethod = PicturesGrpc.setUserPictureMethod
    // Same PicturesGrpc lock as getUserPicture, so first-time builds of the two descriptors run
    // one after the other.
    if (setUserPictureMethod == null) {
      synchronized(PicturesGrpc::class.java) {
        setUserPictureMethod = PicturesGrpc.setUserPictureMethod
        if (setUserPictureMethod == null) {
          val builder = p0_2.b<TokenProto.TokenPicture, TokenProto.ErrorProcessing>()
          builder.c = p0_2.c_2.UNARY
          // Same service as GetUserPicture, and the method name must match the server's
          // definition.
          builder.d = p0_2.a("quarirel.userService.pictures.v1.Pictures", "SetUserPicture")
          builder.e = true
          // The marshallers use the TokenPicture and ErrorProcessing default instances. They
          // differ from getUserPicture's message types.
          builder.a = vx.b_2.a_2(TokenProto.TokenPicture.getDefaultInstance())
          builder.b = vx.b_2.a_2(TokenProto.ErrorProcessing.getDefaultInstance())
          setUserPictureMethod = builder.a()
          PicturesGrpc.setUserPictureMethod = setUserPictureMethod
        }
      }
    }
    return rx.b_2.b(
      a,
      setUserPictureMethod,
      request,
      b,
      headers
    )
  }
}
