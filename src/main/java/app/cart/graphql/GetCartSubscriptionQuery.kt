/*
 * Defines an Apollo subscription for one cart, keyed by its id. The id reaches the request through
 * the variables object's valueMap and GetCartSubscriptionVariablesMarshaller, and
 * composeRequestBody packs those together with the document. On the way back, each parse overload
 * funnels into SimpleOperationResponseParser, which uses GetCartSubscriptionDataMapper to build
 * GetCartSubscriptionData. GetCartSubscriptionData can write itself out again through the same
 * FIELDS entry that the mapper reads.
 */
package app.cart.graphql

import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.Subscription
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import okio.ByteString
import cart.CartIdAccessError as CartSubscriptionEvent
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller

class GetCartSubscriptionQuery(val id: String) :
    Subscription<GetCartSubscriptionQuery.GetCartSubscriptionData, GetCartSubscriptionQuery.GetCartSubscriptionData, Operation.Variables> {
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<GetCartSubscriptionQuery.GetCartSubscriptionData> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Wraps the bytes in an okio Buffer, so the BufferedSource overload does the actual parsing.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<GetCartSubscriptionQuery.GetCartSubscriptionData> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Both no-adapter overloads use ScalarTypeAdapters.DEFAULT. Custom scalar adapters apply only
     * through the overloads that take them explicitly.
     */
    override fun parse(source: BufferedSource): Response<GetCartSubscriptionQuery.GetCartSubscriptionData> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<GetCartSubscriptionQuery.GetCartSubscriptionData> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * The defaults (false, true) send the full query document and do not ask for automatic
     * persisted queries.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    @Transient
    val variables: Operation.Variables = object : Operation.Variables() {

        override fun valueMap(): Map<String, Any> = mutableMapOf(Pair("id", id))

        // The marshaller reads id back from the enclosing query, so it writes the same value that
        // valueMap reports.
        override fun marshaller(): InputFieldMarshaller = GetCartSubscriptionVariablesMarshaller(this@GetCartSubscriptionQuery)
    }

    override fun name(): OperationName = OPERATION_NAME

    override fun operationId(): String = "bc1974d0016350eecd44a030b53c93e48200b9a578337eb70ea606ac3f8cfbb5"

    override fun queryDocument(): String = DOCUMENT

    /**
     * Data and wrapped data are the same type here, so the parsed result passes through unchanged.
     */
    override fun wrapData(data: GetCartSubscriptionData?): GetCartSubscriptionData? = data

    override fun variables(): Operation.Variables = variables

    /**
     * A new mapper is made on each call, and it holds no state between reads.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<GetCartSubscriptionData> = GetCartSubscriptionDataMapper()

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * Equality and hash depend only on id, so two subscriptions for the same cart compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetCartSubscriptionQuery) return false
        return id == other.id
    }

    override fun hashCode(): Int = id.hashCode()

    override fun toString(): String = "GetCartSubscription(id=$id)"

    companion object {

        val OPERATION_NAME: OperationName = object : OperationName {

            override fun name(): String = "GetCartSubscription"
        }

        /**
         * The minifier collapses the whitespace. The field name and the id argument here must
         * match the entry in GetCartSubscriptionData.FIELDS, or the reader finds no value.
         */
        private val DOCUMENT = QueryDocumentMinifier.minify("subscription GetCartSubscription(\$id: ID!) {\n" +
                "  GetCartSubscription(id: \$id)\n" +
                "}")
    }

    /**
     * Holds the decoded event. It is null when the server sent no value.
     */
    data class GetCartSubscriptionData(
        val cartSubscription: CartSubscriptionEvent?
    ) : Operation.Data {

        /**
         * Writes the enum's rawValue, or null, under the same field definition that
         * GetCartSubscriptionDataMapper reads from.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], cartSubscription?.rawValue)
        }

        override fun toString(): String = "Data(getCartSubscription=$cartSubscription)"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is GetCartSubscriptionData) return false
            return cartSubscription == other.cartSubscription
        }

        /**
         * A null event hashes to 0, which agrees with equals treating two null events as equal.
         */
        override fun hashCode(): Int = cartSubscription?.hashCode() ?: 0

        companion object {

            /**
             * A single nullable (true) enum field whose id argument is bound to the query variable
             * id rather than to a literal.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forEnum(
                    "GetCartSubscription",
                    "GetCartSubscription",
                    mapOf(
                        "id" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "id"
                        )
                    ),
                    true,
                    emptyList()
                )
            )
        }
    }
}
