/*
 * Loads an article's batch of prices for a municipality from the remote source, passing the device
 * token.
 */
package app.dealdetail.data

import app.base.BaseRepository
import app.data.remote.TokenStore
import app.meetings.remote.MeetingRemoteSource
import app.price.grpc.DiscountProto

class BmplPricesDataSource(
    val deviceTokenProvider: TokenStore,
    val bmplServiceClient: MeetingRemoteSource
) : BaseRepository(deviceTokenProvider) {

    suspend fun getArticlePrices(articleId: String, municipalityId: String): DiscountProto.ApiResponse.BatchResponse = execute {
        bmplServiceClient.requestMeeting(deviceTokenProvider.readToken(), articleId, municipalityId)
    }.also {
        bmplServiceClient.refresh()
    }
}
