/*
 * Has the same two suspend login calls as CouponActivationApi. The verification-code call and the
 * Firebase call differ only in the error-code type of their Outcome.
 */
package app.remote3

import app.result2.Outcome
import app.signin.grpc.AuthProto

interface CouponActivationClient {
    suspend fun multiProfileLogin(couponVersion: String, tenantId: Long, code: String): Outcome<Boolean, AuthProto.VerificationCodeError.ErrorCode?>
    suspend fun multiProfileFirebaseLogin(couponVersion: String, tenantId: Long, code: String): Outcome<Boolean, AuthProto.FirebaseError.ErrorCode?>
}
