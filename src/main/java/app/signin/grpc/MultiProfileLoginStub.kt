package app.signin.grpc

import android.support.v4.media.d_2
import ox.c_2
import ox.o0_2
import ox.p0_2
import rx.a_2

class MultiProfileLoginStub(
    channel: d_2,
) : a_2<MultiProfileLoginStub>(channel, c_2.k) {

    suspend fun firebaseLogin(
        request: AuthProto.FirebaseTokenRequest,
        headers: o0_2
    ): AuthProto.FirebaseLoginResponse {
        // The method descriptor is built once and cached.
        var method = MultiProfileLoginMethods.firebaseLoginMethod
        // Fast path: once the field is set, calls never enter the lock.
        if (method == null) {
            // The lock is on MultiProfileLoginMethods rather than this stub, so every stub
            // instance shares one cached descriptor and one lock.
            synchronized(MultiProfileLoginMethods::class.java) {
                // Read again under the lock so that concurrent first calls build the descriptor
                // only once.
                method = MultiProfileLoginMethods.firebaseLoginMethod
                if (method == null) {
                    val builder = p0_2.b<AuthProto.FirebaseTokenRequest, AuthProto.FirebaseLoginResponse>()
                    builder.c = p0_2.c_2.UNARY
                    // This service string sits under quarirel.metro.signIn.v1, not the identity
                    // package. Both methods in this stub use it.
                    builder.d = p0_2.a("quarirel.metro.signIn.v1.MultiProfileLogin", "FirebaseLogin")
                    builder.e = true
                    builder.a = vx.b_2.a_2(AuthProto.FirebaseTokenRequest.DEFAULT_INSTANCE)
                    builder.b = vx.b_2.a_2(AuthProto.FirebaseLoginResponse.DEFAULT_INSTANCE)
                    method = builder.a()
                    MultiProfileLoginMethods.firebaseLoginMethod = method
                }
            }
        }
        return rx.b_2.b(a, method, request, b, headers)
    }

    suspend fun login(
        request: AuthProto.VerificationCodeRequest,
        headers: o0_2
    ): AuthProto.LoginResponse {
        // The method descriptor is built once and cached.
        var method = MultiProfileLoginMethods.loginMethod
        // This uses the same double-checked caching as firebaseLogin, stored in loginMethod.
        if (method == null) {
            synchronized(MultiProfileLoginMethods::class.java) {
                method = MultiProfileLoginMethods.loginMethod
                if (method == null) {
                    val builder = p0_2.b<AuthProto.VerificationCodeRequest, AuthProto.LoginResponse>()
                    builder.c = p0_2.c_2.UNARY
                    builder.d = p0_2.a("quarirel.metro.signIn.v1.MultiProfileLogin", "Login")
                    builder.e = true
                    builder.a = vx.b_2.a_2(AuthProto.VerificationCodeRequest.DEFAULT_INSTANCE)
                    builder.b = vx.b_2.a_2(AuthProto.LoginResponse.DEFAULT_INSTANCE)
                    method = builder.a()
                    MultiProfileLoginMethods.loginMethod = method
                }
            }
        }
        return rx.b_2.b(a, method, request, b, headers)
    }
}
