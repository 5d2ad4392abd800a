package rpc.messages

import android.support.v4.media.d_2
import ox.c_2
import ox.o0_2
import ox.p0_2
import rx.a_2

class MobileUsersPublicCoroutineStub(
  channel: d_2,
  callOptions: c_2 = c_2.k,
) : a_2<MobileUsersPublicCoroutineStub>(channel, callOptions) {
  suspend fun getTokenUser(request: RpcMessages.Session, headers: o0_2): RpcMessages.Response {
    // Builds the method descriptor once and caches it.
    var getTokenUserMethod = MobileUsersPublicGrpc.getTokenUserMethod
    // Unlocked fast path, then a re-read under the class lock so only one thread builds and
    // publishes the descriptor.
    if (getTokenUserMethod == null) {
      synchronized(MobileUsersPublicGrpc::class.java) {
        getTokenUserMethod = MobileUsersPublicGrpc.getTokenUserMethod
        if (getTokenUserMethod == null) {
          val builder = p0_2.b<RpcMessages.Session, RpcMessages.Response>()
          builder.c = p0_2.c_2.UNARY
          // The fully qualified service and method names must match the server's definition
          // exactly, or the call cannot be routed.
          builder.d = p0_2.a("quarirel.userService.users.v1.MobileUsersPublic", "GetTokenUser")
          builder.e = true
          // Request and response marshallers are built from the messages' default instances.
          builder.a = vx.b_2.a_2(RpcMessages.Session.getDefaultInstance())
          builder.b = vx.b_2.a_2(RpcMessages.Response.getDefaultInstance())
          getTokenUserMethod = builder.a()
          MobileUsersPublicGrpc.getTokenUserMethod = getTokenUserMethod
        }
      }
    }
    return rx.b_2.b(
      a,
      getTokenUserMethod,
      request,
      b,
      headers
    )
  }
}
