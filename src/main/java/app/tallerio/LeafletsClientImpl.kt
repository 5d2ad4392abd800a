/*
 * Fetches a business's list of invoice keys over gRPC. The access token and business go into an
 * Envelope, which is sent through a BusinessStub on the client's managedChannel, and the code then
 * switches on the response case. A data response is mapped to InvoiceKey objects, while a token
 * error or any other case is thrown as an exception. Callers therefore get either a list or a
 * throw.
 */
package app.tallerio

import app.data.query.ItemQuery
import app.grpc.GrpcClient
import app.identity.grpc.TokenProto
import app.model.invoice.InvoiceKey
import app.network.graphql.NetworkConfiguration
import business.proto.BusinessProto
import business.proto.BusinessStub
import com.quarirel.core.data.network.NetworkException
import core.result.ErrorType
import io.grpc.Metadata

class LeafletsClientImpl(host: String, configuration: NetworkConfiguration) :
    GrpcClient(host, configuration), ItemQuery {

    override suspend fun fetchItems(accessToken: String, business: String): List<InvoiceKey> {
        val grpcRequest = BusinessProto.Envelope.DEFAULT_INSTANCE.toBuilder().run {
            token = createTokenRequest(accessToken)
            this.business = business
            build()
        }

        val response = send {
            val stub = BusinessStub(managedChannel)
            stub.call(grpcRequest, Metadata())
        }

        when (response.valueCase) {

            BusinessProto.Response.ValueCase.TOKENERROR -> {

                val tokenErrorCode = if (response.valueCase == BusinessProto.Response.ValueCase.TOKENERROR) {
                    // forNumber yields null for a number with no matching enum entry, so that
                    // number falls back to UNRECOGNIZED.
                    TokenProto.TokenErrorCode.forNumber(response.tokenErr)
                        ?: TokenProto.TokenErrorCode.UNRECOGNIZED
                } else {
                    TokenProto.TokenErrorCode.UNKNOWN_TOKEN_ERROR
                }

                throw tokenErrorCode.toNetworkException()
            }

            BusinessProto.Response.ValueCase.DATA -> {

                // Timestamps arrive in epoch seconds and are stored in milliseconds.
                return response.data.tallerio.map {
                    InvoiceKey(
                        it.key,
                        it.title,
                        if (it.hasTimerange() && it.timerange.hasFrom()) it.timerange.from.seconds * 1000 else null,
                        if (it.hasTimerange() && it.timerange.hasTo()) it.timerange.to.seconds * 1000 else null,
                        it.url,
                        it.imageUrl
                    )
                }
            }

            else -> {
                // This branch also covers a response with no value set.
                throw NetworkException().withCode(ErrorType.ErrorCode.UNKNOWN)
            }
        }
    }
}
