/*
 * Declares two suspend login calls that take a coupon version, tenant id and code. Each returns an
 * Outcome holding a Boolean or a nullable error code.
 */
package app.remote3

import app.result2.Outcome
import app.signin.grpc.AuthProto

interface CouponActivationApi {
    suspend fun multiProfileLogin(couponVersion: String, tenantId: Long, code: String): Outcome<Boolean, AuthProto.VerificationCodeError.ErrorCode?>
    suspend fun multiProfileFirebaseLogin(couponVersion: String, tenantId: Long, code: String): Outcome<Boolean, AuthProto.FirebaseError.ErrorCode?>
}
