package rpc.messages

import android.support.v4.media.d_2
import ox.c_2
import ox.o0_2
import ox.p0_2
import rx.a_2

class CompanyPublicCoroutineStub(
  channel: d_2,
  callOptions: c_2 = c_2.k,
) : a_2<CompanyPublicCoroutineStub>(channel, callOptions) {
  suspend fun getTokenCompany(request: ApiProto.Request, headers: o0_2): ApiProto.Envelope {
    // Builds the method descriptor once and caches it.
    var getTokenCompanyMethod = CompanyPublicGrpc.getTokenCompanyMethod
    // Unlocked fast path, then a re-read under the class lock so only one thread builds and
    // publishes the descriptor.
    if (getTokenCompanyMethod == null) {
      synchronized(CompanyPublicGrpc::class.java) {
        getTokenCompanyMethod = CompanyPublicGrpc.getTokenCompanyMethod
        if (getTokenCompanyMethod == null) {
          val builder = p0_2.b<ApiProto.Request, ApiProto.Envelope>()
          builder.c = p0_2.c_2.UNARY
          // The fully qualified service and method names must match the server's definition
          // exactly, or the call cannot be routed.
          builder.d = p0_2.a("quarirel.userService.companies.v1.CompanyPublic", "GetTokenCompany")
          builder.e = true
          // Request and response marshallers are built from the messages' default instances.
          builder.a = vx.b_2.a_2(ApiProto.Request.getDefaultInstance())
          builder.b = vx.b_2.a_2(ApiProto.Envelope.getDefaultInstance())
          getTokenCompanyMethod = builder.a()
          CompanyPublicGrpc.getTokenCompanyMethod = getTokenCompanyMethod
        }
      }
    }
    return rx.b_2.b(
      a,
      getTokenCompanyMethod,
      request,
      b,
      headers
    )
  }
}
