/*
 * Implements CouponActivationApi by handing each call, with its arguments unchanged, to the
 * injected client. Results and failures pass straight through, with no added state or handling.
 */
package app.login.data

import app.remote3.CouponActivationApi
import app.remote3.CouponActivationClient
import app.result2.Outcome
import app.signin.grpc.AuthProto

/**
 * Repository that forwards the multi-profile login calls to the network data source.
 */
class ProfileLoginForwarder(
        private val delegate: CouponActivationClient
) : CouponActivationApi {
    override suspend fun multiProfileLogin(token: String, offerId: Long, code: String) =
            delegate.multiProfileLogin(token, offerId, code)

    /**
     * The declared error type is nullable, so callers must allow for a null code.
     */
    override suspend fun multiProfileFirebaseLogin(
            token: String,
            offerId: Long,
            code: String
    ): Outcome<Boolean, AuthProto.FirebaseError.ErrorCode?> = delegate.multiProfileFirebaseLogin(token, offerId, code)
}
