package data.network

import app.grpc.GrpcClient
import app.meetings.remote.MeetingRemoteSource
import app.network.graphql.NetworkConfiguration
import app.price.grpc.DevicePricesCoroutineStub
import app.price.grpc.DiscountProto.ApiResponse
import app.price.grpc.DiscountProto.ErrorInfo
import app.price.grpc.DiscountProto.ValueHolder
import app.price.grpc.DiscountProto.ValueHolder.ValueMap
import com.quarirel.core.data.network.NetworkException

class PriceGrpcClient(token: String, config: NetworkConfiguration) :
	GrpcClient(
		token = token,
		config
	),
	MeetingRemoteSource {

	/**
	 * Field mapping: date goes into data, guests into the token field, activity into the payload
	 * message.
	 */
	override suspend fun requestMeeting(activity: String, date: String, guests: String): ValueMap {
		val request = ApiResponse.newBuilder()
			.addData(date)
			.setToken(guests)
			.setPayload(ErrorInfo.newBuilder().setMessage(activity).build())
			.build()
		val response = send { DevicePricesCoroutineStub(managedChannel).getArticlePrices(request) }
		// Only VALUE_MAP returns; every other case throws NetworkException.
		return when (response.valueCase) {
			ValueHolder.ValueCase.VALUE_MAP -> response.valueMap
			ValueHolder.ValueCase.ERROR_CODE -> {
				val networkError = NetworkException()
				when (response.errorCode) {
					ValueHolder.ErrorCode.INVALID_TOKEN -> networkError.withCode(core.result.NetworkError.ErrorCode.AUTH_ERROR)
					ValueHolder.ErrorCode.UNKNOWN       -> networkError.withCode(core.result.NetworkError.ErrorCode.UNKNOWN)
					// UNRECOGNIZED is the protobuf value for codes this build does not know; it is
					// treated like UNKNOWN.
					ValueHolder.ErrorCode.UNRECOGNIZED  -> networkError.withCode(core.result.NetworkError.ErrorCode.UNKNOWN)
				}
				throw (networkError)
			}
			// An empty oneof is a failure too, not an empty map.
			ValueHolder.ValueCase.VALUE_NOT_SET -> throw NetworkException().apply {
				withCode(core.result.NetworkError.ErrorCode.UNKNOWN)
			}
		}
	}

	override fun refresh() {
		managedChannel.reset()
	}
}
