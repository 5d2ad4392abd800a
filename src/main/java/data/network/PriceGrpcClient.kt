/*
 * Fetches article prices over gRPC and unwraps the reply into batch data or a thrown
 * NetworkException. Each request is built from the three arguments and sent over the channel
 * inherited from GrpcClient. refresh resets that channel's connect backoff.
 */
package data.network

import app.grpc.GrpcClient
import app.meetings.remote.MeetingRemoteSource
import app.network.graphql.NetworkConfiguration
import app.price.grpc.DevicePricesCoroutineStub
import app.price.grpc.DiscountProto.ArticleRequest as ApiResponse
import app.price.grpc.DiscountProto.Token as ErrorInfo
import app.price.grpc.DiscountProto.ApiResponse as ValueHolder
import app.price.grpc.DiscountProto.ApiResponse.BatchResponse as ValueMap
import com.quarirel.core.data.network.NetworkException
import core.result.ErrorType as NetworkError
import io.grpc.Metadata

class PriceGrpcClient(url: String, config: NetworkConfiguration) :
	GrpcClient(
		url,
		config
	),
	MeetingRemoteSource {

	override suspend fun requestMeeting(activity: String, date: String, guests: String?): ValueMap {
		// The date argument becomes the only article id, guests becomes the business id, and
		// activity becomes the token data.
		val request = ApiResponse.Builder().also {
			it.ensureArticleIdsIsMutable()
			it.articleIds_.add(date)
			it.businessId_ = guests
			it.token_ = ErrorInfo.Builder().also { token -> token.data_ = activity }.build()
		}.build()
		val response = send { DevicePricesCoroutineStub(managedChannel).getArticlePrices(request, Metadata()) }
		// Payload case 2 carries the batch data and case 1 carries an error code; any other case
		// throws with unknown.
		return when (response.payloadCase) {
			2 -> response.data
			1 -> {
				val networkError = NetworkException()
				// An error value matching no enum entry falls back to UNRECOGNIZED, which maps to
				// unknown just as UNKNOWN does.
				when (ValueHolder.ErrorCode.values().firstOrNull { it.value == response.errorValue } ?: ValueHolder.ErrorCode.UNRECOGNIZED) {
					ValueHolder.ErrorCode.INVALID_TOKEN -> networkError.withCode(NetworkError.ErrorCode.AUTH_ERROR)
					ValueHolder.ErrorCode.UNKNOWN       -> networkError.withCode(NetworkError.ErrorCode.UNKNOWN)
					ValueHolder.ErrorCode.UNRECOGNIZED  -> networkError.withCode(NetworkError.ErrorCode.UNKNOWN)
				}
				throw (networkError)
			}
			else -> throw NetworkException().apply {
				withCode(NetworkError.ErrorCode.UNKNOWN)
			}
		}
	}

	override fun refresh() {
		managedChannel.resetConnectBackoff()
	}
}
