/*
 * Fetches offer articles over gRPC and turns the protobuf replies into shopping list models,
 * either one full entry or a list of item states. Each method runs its call inside the inherited
 * send block and builds a fresh coroutine stub on managedChannel. It then switches on the reply's
 * value case. Data replies are copied field by field, with prices, media and variant attributes
 * converted by shared mapping helpers. Error replies and replies with no value set are both thrown
 * as network exceptions.
 */
package caldazo

import android.graphics.Color
import api.ApiCoroutineStub
import api.OffersProto.Envelope
import api.OffersProto.Request
import api.OffersProto.Response
import com.quarirel.core.data.network.NetworkException
import core.result.ErrorType
import app.network.errors.NetworkExceptionFactory
import app.grpc.GrpcClient
import app.identity.grpc.TokenProto
import app.mapper.VariantAttribute
import app.meetings.mapping.MeetingItemClient
import app.meetings.mapping.toMediaModel
import app.meetings.mapping.toPriceModel
import caldazo.model.ShoppingListEntry
import caldazo.model.ShoppingListItemState
import app.network.graphql.NetworkConfiguration
import io.grpc.Metadata as CallMetadata

/**
 * The host and channel configuration are passed straight to GrpcClient, which supplies send and
 * managedChannel to both methods.
 */
class IndividualOffersClientImpl(
    host: String,
    channelProvider: NetworkConfiguration
) : GrpcClient(host, channelProvider), MeetingItemClient {

    /**
     * The request carries customerToken as its value and the result of createTokenRequest(id) as
     * metadata, and goes through the stub's single call. An empty io.grpc Metadata is passed, so
     * this code adds no call headers.
     */
    override suspend fun getItem(id: String, customerToken: String): ShoppingListEntry {
        val result = send {
            val apiStub = ApiCoroutineStub(managedChannel)
            val request = Request.newBuilder()
                .setValue(customerToken)
                .setMetadata(createTokenRequest(id))
                .build()
            apiStub.single(request, CallMetadata())
        }
        // Covers all three value cases.
        return when (result.valueCase) {
            // Color.parseColor throws IllegalArgumentException for a colour string it cannot
            // parse, so one bad attribute colour makes the whole call fail instead of skipping
            // that attribute.
            Response.ValueCase.DATA_MESSAGE -> result.dataMessage.let { article ->
                ShoppingListEntry(
                    article.id,
                    article.nameStr.value,
                    article.name,
                    article.description,
                    article.isAvailable,
                    article.eansList,
                    article.pricesList.map { price -> price.toPriceModel() },
                    article.attributesList.map { attribute ->
                        VariantAttribute(
                            attribute.idAttributeValue.toString(),
                            attribute.value,
                            Color.parseColor(attribute.color.value),
                            attribute.icon.value
                        )
                    },
                    article.mediaListList.map { it.toMediaModel() }
                )
            }
            Response.ValueCase.ERROR -> {
                // The exception starts with no code and receives the mapped code through withCode
                // before it is thrown. For example, INVALID_TOKEN gives AUTH_ERROR and
                // UNRECOGNIZED gives UNKNOWN.
                val exception = NetworkException()
                // Only an invalid token is reported as an authentication error
                val errorCode = when (result.error) {
                    TokenProto.TokenErrorCode.UNKNOWN_TOKEN_ERROR, TokenProto.TokenErrorCode.UNRECOGNIZED -> ErrorType.ErrorCode.UNKNOWN
                    TokenProto.TokenErrorCode.INVALID_TOKEN -> ErrorType.ErrorCode.AUTH_ERROR
                }
                NetworkException.withCode(exception, errorCode)
                throw exception
            }
            // A reply with neither data nor an error is not mapped to an empty entry; it throws
            // with code UNKNOWN.
            Response.ValueCase.VALUE_DONT_SET -> throw NetworkExceptionFactory.create(null, 3, ErrorType.ErrorCode.UNKNOWN)
        }
    }

    /**
     * Unlike getItem, no customer token is sent: the result of createTokenRequest(id) is the whole
     * request to the stub's multiple call.
     */
    override suspend fun getItems(id: String): List<ShoppingListItemState> {
        val result = send {
            val apiStub = ApiCoroutineStub(managedChannel)
            apiStub.multiple(
                createTokenRequest(id), CallMetadata())
        }
        return when (result.valueCase) {
            // If dataMessage or products is null, orEmpty yields an empty list. Otherwise each
            // article becomes one state, in the same order, so two products give two states. A
            // null topMedia leaves the media null.
            Envelope.ValueCase.DATA_MESSAGE -> result.dataMessage?.run {
                products?.map { article ->
                    ShoppingListItemState(
                        article.id,
                        article.nameStr.value,
                        article.name,
                        article.isFeatured,
                        article.pricesList.map { price -> price.toPriceModel() },
                        article.attributesList.map { attribute ->
                            VariantAttribute(
                                attribute.idAttributeValue.toString(),
                                attribute.value,
                                Color.parseColor(attribute.color.value),
                                attribute.icon.value
                            )
                        },
                        article.topMedia?.toMediaModel()
                    )
                }
            }.orEmpty()
            // Error handling matches getItem, so token errors map to the same codes for single and
            // list lookups.
            Envelope.ValueCase.ERROR -> {
                val exception = NetworkException()
                // Only an invalid token is reported as an authentication error
                val errorCode = when (result.error) {
                    TokenProto.TokenErrorCode.UNKNOWN_TOKEN_ERROR, TokenProto.TokenErrorCode.UNRECOGNIZED -> ErrorType.ErrorCode.UNKNOWN
                    TokenProto.TokenErrorCode.INVALID_TOKEN -> ErrorType.ErrorCode.AUTH_ERROR
                }
                NetworkException.withCode(exception, errorCode)
                throw exception
            }
            Envelope.ValueCase.VALUE_DONT_SET -> throw NetworkExceptionFactory.create(null, 3, ErrorType.ErrorCode.UNKNOWN)
        }
    }
}
