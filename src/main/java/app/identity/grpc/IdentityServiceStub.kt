package app.identity.grpc

import android.support.v4.media.d_2
import ox.c_2
import ox.o0_2
import ox.p0_2
import rx.a_2

class IdentityServiceStub(
    channel: d_2,
) : a_2<IdentityServiceStub>(channel, c_2.k) {

    suspend fun create(
        request: AuthProto.Request,
        headers: o0_2
    ): AuthProto.CreateResponse {
        // The method descriptor is built once and cached.
        var method = IdentityServiceMethods.createMethod
        // This unlocked check comes first so that, once the descriptor is cached, later calls skip
        // the lock.
        if (method == null) {
            // The lock is the IdentityServiceMethods class, shared by create and refresh, so the
            // first calls to both wait on each other here.
            synchronized(IdentityServiceMethods::class.java) {
                // Read again under the lock, because another caller may have built and stored the
                // descriptor while this one waited. Without this check it would be built twice and
                // the cached instance replaced.
                method = IdentityServiceMethods.createMethod
                if (method == null) {
                    val builder = p0_2.b<AuthProto.Request, AuthProto.CreateResponse>()
                    builder.c = p0_2.c_2.UNARY
                    builder.d = p0_2.a("quarirel.identity.v1.IdentityService", "Create")
                    builder.e = true
                    builder.a = vx.b_2.a_2(AuthProto.Request.DEFAULT_INSTANCE)
                    builder.b = vx.b_2.a_2(AuthProto.CreateResponse.DEFAULT_INSTANCE)
                    method = builder.a()
                    IdentityServiceMethods.createMethod = method
                }
            }
        }
        return rx.b_2.b(a, method, request, b, headers)
    }

    suspend fun refresh(
        request: AuthProto.RefreshTokenRequest,
        headers: o0_2
    ): AuthProto.RefreshResponse {
        // The method descriptor is built once and cached.
        var method = IdentityServiceMethods.refreshMethod
        // This uses the same double-checked caching as create, with its own refreshMethod field.
        if (method == null) {
            synchronized(IdentityServiceMethods::class.java) {
                method = IdentityServiceMethods.refreshMethod
                if (method == null) {
                    val builder = p0_2.b<AuthProto.RefreshTokenRequest, AuthProto.RefreshResponse>()
                    builder.c = p0_2.c_2.UNARY
                    builder.d = p0_2.a("quarirel.identity.v1.IdentityService", "Refresh")
                    builder.e = true
                    builder.a = vx.b_2.a_2(AuthProto.RefreshTokenRequest.DEFAULT_INSTANCE)
                    builder.b = vx.b_2.a_2(AuthProto.RefreshResponse.DEFAULT_INSTANCE)
                    method = builder.a()
                    IdentityServiceMethods.refreshMethod = method
                }
            }
        }
        return rx.b_2.b(a, method, request, b, headers)
    }
}
