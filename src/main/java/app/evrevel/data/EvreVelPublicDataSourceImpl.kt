package app.evrevel.data

import api.EvreVelApi
import datasource.BaseRemoteDataSource
import cart.ItemCartError
import app.solvibex.EvreVelQRPreview
import app.data.remote.ErrorRemoteSource
import account.api.StatusApi
import app.result2.Outcome

class EvreVelPublicDataSourceImpl(
    private val client: ErrorRemoteSource,
    private val factory: EvreVelApi
) : BaseRemoteDataSource(client), StatusApi {
    /**
     * readMessage() is evaluated inside safeCall on every lookup, so each request reads the
     * client's current value.
     */
    override suspend fun getCartByQR(qr: String): Outcome<EvreVelQRPreview, ItemCartError> =
        safeCall { factory.fetchByQr(client.readMessage(), qr) }
}
