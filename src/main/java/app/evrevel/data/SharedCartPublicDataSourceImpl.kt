package app.evrevel.data

import app.data.base.BaseTranslationDataSource
import app.evrevel.data.remote.SharedCartRemoteDataSource
import cart.CartLookupError
import app.solvibex.SharedCartQRPreview
import app.data.remote.ErrorRemoteSource
import account.api.StatusApi
import app.result2.Outcome

class SharedCartPublicDataSourceImpl(
    private val client: ErrorRemoteSource,
    private val factory: SharedCartRemoteDataSource
) : BaseTranslationDataSource(client), StatusApi {
    /**
     * readMessage() is evaluated inside execute on every lookup, so each request reads the
     * client's current value.
     */
    override suspend fun fetchStatus(qr: String): Outcome<SharedCartQRPreview, CartLookupError> =
        execute { factory.getCartByQR(client.readMessage(), qr) }
}
