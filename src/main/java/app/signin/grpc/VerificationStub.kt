package app.signin.grpc

import android.support.v4.media.d_2
import ox.c_2
import ox.o0_2
import ox.p0_2
import rx.a_2

class VerificationStub(
    channel: d_2,
) : a_2<VerificationStub>(channel, c_2.k) {

    suspend fun emailVerify(
        request: AuthProto.BusinessRequest,
        headers: o0_2
    ): AuthProto.EmailVerifyResponse {
        // The method descriptor is built once and cached.
        var method = VerificationMethods.emailVerifyMethod
        // This check runs without the lock. The lock is taken only until the descriptor has been
        // cached.
        if (method == null) {
            synchronized(VerificationMethods::class.java) {
                // Checked again inside the lock, since another caller may have stored the
                // descriptor while this one waited.
                method = VerificationMethods.emailVerifyMethod
                if (method == null) {
                    val builder = p0_2.b<AuthProto.BusinessRequest, AuthProto.EmailVerifyResponse>()
                    builder.c = p0_2.c_2.UNARY
                    // The method names here are lower-camel case, unlike Create or Login
                    // elsewhere. Keep the casing exactly as written.
                    builder.d = p0_2.a("quarirel.metro.signIn.v1.Verification", "emailVerify")
                    builder.e = true
                    builder.a = vx.b_2.a_2(AuthProto.BusinessRequest.DEFAULT_INSTANCE)
                    builder.b = vx.b_2.a_2(AuthProto.EmailVerifyResponse.DEFAULT_INSTANCE)
                    method = builder.a()
                    VerificationMethods.emailVerifyMethod = method
                }
            }
        }
        return rx.b_2.b(a, method, request, b, headers)
    }

    suspend fun phoneVerify(
        request: AuthProto.Content,
        headers: o0_2
    ): AuthProto.PhoneVerifyResponse {
        // The method descriptor is built once and cached.
        var method = VerificationMethods.phoneVerifyMethod
        // phoneVerify repeats the pattern with its own field and the same VerificationMethods
        // lock.
        if (method == null) {
            synchronized(VerificationMethods::class.java) {
                method = VerificationMethods.phoneVerifyMethod
                if (method == null) {
                    val builder = p0_2.b<AuthProto.Content, AuthProto.PhoneVerifyResponse>()
                    builder.c = p0_2.c_2.UNARY
                    // This is the same service string as emailVerify; only the method name
                    // differs.
                    builder.d = p0_2.a("quarirel.metro.signIn.v1.Verification", "phoneVerify")
                    builder.e = true
                    builder.a = vx.b_2.a_2(AuthProto.Content.DEFAULT_INSTANCE)
                    builder.b = vx.b_2.a_2(AuthProto.PhoneVerifyResponse.DEFAULT_INSTANCE)
                    method = builder.a()
                    VerificationMethods.phoneVerifyMethod = method
                }
            }
        }
        return rx.b_2.b(a, method, request, b, headers)
    }
}
