/*
 * Exposes one suspending status lookup by URL that yields a QR preview or a CartLookupError.
 */
package account.api

import app.result2.Outcome
import app.solvibex.SharedCartQRPreview
import cart.CartLookupError

interface StatusApi {
    suspend fun fetchStatus(url: String): Outcome<SharedCartQRPreview, CartLookupError>
}
