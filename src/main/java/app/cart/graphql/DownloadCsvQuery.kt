/*
 * Defines the DownloadCsv GraphQL query, which takes a device token and a cart id and returns a
 * nested result ending in a CSV export scalar. The query instance supplies its variables, the
 * minified query document and the request body. It parses responses by walking the reader through
 * DeviceQueryMapper into the nested data classes. Data.marshaller does the reverse and writes the
 * same tree back out. Each nested class's FIELDS array gives the names, nullability and arguments
 * that both directions use, read by index.
 */
package app.cart.graphql

import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import okio.ByteString
import cart.CartRightsError
import cart.HashCombiner
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import cart.CustomType as ScalarType

/**
 * The token is typed Any because it is written out as the DEVICETOKEN custom scalar, not as a
 * built-in type.
 */
data class DownloadCsvQuery(
    val token: Any,
    val id: String
) : Query<DownloadCsvQuery.Data, DownloadCsvQuery.Data, Operation.Variables> {
    /**
     * Every other parse overload ends here, and the parser fills Data using responseFieldMapper.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<DownloadCsvQuery.Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into a fresh okio Buffer so the source-based overload can read them.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<DownloadCsvQuery.Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Uses the default scalar adapters, so the custom scalars rely on whatever those defaults
     * provide.
     */
    override fun parse(source: BufferedSource): Response<DownloadCsvQuery.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<DownloadCsvQuery.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * The flags turn automatic persisted queries off and include the full query document, matching
     * the parameter order of the three-argument overload below.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    /**
     * Data is both the raw and the wrapped type, so it passes through unchanged.
     */
    override fun wrapData(data: Data?): Data? = data

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Returns a new map on each call, keyed by the variable names the query document declares.
        override fun valueMap(): Map<String, Any?> =
            mutableMapOf<String, Any?>().also { value_ ->
                value_["token"] = this@DownloadCsvQuery.token
                value_["id"] = this@DownloadCsvQuery.id
            }

        override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
            override fun marshal(writer: InputFieldWriter) {
                // Both values go through custom-scalar writers, token as DEVICETOKEN and id as ID,
                // so the scalar adapters decide the serialized form.
                writer.writeCustom("token", ScalarType.DEVICETOKEN, this@DownloadCsvQuery.token)
                writer.writeCustom("id", ScalarType.ID, this@DownloadCsvQuery.id)
            }
        }
    }

    override fun variables(): Operation.Variables = variables

    /**
     * Root of the parsed result; the single DeviceQuery is required, so parsing fails instead of
     * returning null data.
     */
    data class Data(
        val deviceQuery: DeviceQuery
    ) : Operation.Data {
        /**
         * Mirrors the response shape level by level, each nested writer using that level's FIELDS
         * in the same order as the mappers read them. Nullable branches (deviceQuery, cart) write
         * a null object when absent.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeObject(FIELDS[0], ResponseFieldMarshaller.invoke { queryWriter ->
                queryWriter.writeString(DeviceQuery.FIELDS[0], deviceQuery.__typename)
                // The stored Int is turned back into text with HashCombiner.labelOf before
                // writing; a null error writes null.
                queryWriter.writeString(DeviceQuery.FIELDS[1], deviceQuery.error?.let { HashCombiner.labelOf(it) })
                queryWriter.writeObject(DeviceQuery.FIELDS[2], deviceQuery.deviceQuery?.let { inner ->
                    ResponseFieldMarshaller.invoke { innerWriter ->
                        innerWriter.writeString(DeviceQuery1.FIELDS[0], inner.__typename)
                        innerWriter.writeObject(DeviceQuery1.FIELDS[1], ResponseFieldMarshaller.invoke { getCartWriter ->
                            getCartWriter.writeString(GetCart.FIELDS[0], inner.getCart.__typename)
                            // Writes the CartRightsError constant's raw string, or null when there
                            // are no errors.
                            getCartWriter.writeString(GetCart.FIELDS[1], inner.getCart.errors?.rawValue)
                            getCartWriter.writeObject(GetCart.FIELDS[2], inner.getCart.cart?.let { cart ->
                                ResponseFieldMarshaller.invoke { cartWriter ->
                                    cartWriter.writeString(Cart.FIELDS[0], cart.__typename)
                                    cartWriter.writeObject(Cart.FIELDS[1], ResponseFieldMarshaller.invoke { exportWriter ->
                                        exportWriter.writeString(Export.FIELDS[0], cart.export.__typename)
                                        // The cast is needed because writeCustom takes a
                                        // CustomTypeField; it holds because Export.FIELDS[1] is
                                        // built with forCustomType.
                                        exportWriter.writeCustom(Export.FIELDS[1] as ResponseField.CustomTypeField, cart.export.csv)
                                    })
                                }
                            })
                        })
                    }
                })
            })
        }
        companion object {
            /**
             * The DeviceQuery field's token argument is bound to the operation variable named
             * token, and the field is declared non-null.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject("DeviceQuery", "DeviceQuery", mapOf<String, Any>(
                        "token" to mapOf<String, Any>(
                            "kind" to "Variable", "variableName" to "token"
                        )
                    ), false, emptyList()
                )
            )
        }
    }

    /**
     * The error holds a DeviceError ordinal plus one, set by DeviceQueryMapper, not the enum
     * itself.
     */
    data class DeviceQuery(
        val __typename: String,
        val error: Int?,
        val deviceQuery: DeviceQuery1?
    ) {
        companion object {
            /**
             * The order of these entries is the index contract for DeviceQueryMapper and the
             * marshaller: 0 type name, 1 error, 2 nested object, with the last two nullable.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()
                ),
                ResponseField.forEnum("Error", "Error", emptyMap(), true, emptyList()),
                ResponseField.forObject("DeviceQuery", "DeviceQuery", emptyMap(), true, emptyList())
            )
        }
    }

    data class DeviceQuery1(
        val __typename: String,
        val getCart: GetCart
    ) {
        companion object {
            /**
             * GetCart passes the operation's id variable as its id argument and is non-null, so a
             * DeviceQuery1 always carries a GetCart.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()
                ),
                ResponseField.forObject("GetCart", "GetCart", mapOf<String, Any>(
                        "id" to mapOf<String, Any>(
                            "kind" to "Variable", "variableName" to "id"
                        )
                    ), false, emptyList())
            )
        }
    }

    data class GetCart(
        val __typename: String,
        val errors: CartRightsError?,
        val cart: Cart?
    ) {
        companion object {
            /**
             * Errors and Cart are both nullable, so a response may carry either, both or neither.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()
                ),
                ResponseField.forEnum("Errors", "Errors", emptyMap(), true, emptyList()),
                ResponseField.forObject("Cart", "Cart", emptyMap(), true, emptyList())
            )
        }
    }

    data class Cart(
        val __typename: String,
        val export: Export
    ) {
        companion object {
            /**
             * Export is non-null: any Cart that is present must contain an export.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()
                ),
                ResponseField.forObject("Export", "Export", emptyMap(), false, emptyList())
            )
        }
    }

    data class Export(
        val __typename: String,
        val csv: Any
    ) {
        companion object {
            /**
             * The CSV value is the CSVSTREAM custom scalar and is required, which is why
             * Export.csv is a non-null Any.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()
                ),
                ResponseField.forCustomType("Csv", "Csv", emptyMap(), false, ScalarType.CSVSTREAM, emptyList())
            )
        }
    }

    companion object {
        /**
         * The query document is minified once, when the companion is initialized. `${'$'}`
         * produces a literal dollar sign, because a plain `$token` would be read as a Kotlin
         * string template. Field names here must match the FIELDS entries.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
                "query DownloadCsv(${'$'}token: DeviceToken!, ${'$'}id: ID!) {\n" +
                "  DeviceQuery(token: ${'$'}token) {\n" +
                "    __typename\n" +
                "    Error\n" +
                "    DeviceQuery {\n" +
                "      __typename\n" +
                "      GetCart(id: ${'$'}id) {\n" +
                "        __typename\n" +
                "        Errors\n" +
                "        Cart {\n" +
                "          __typename\n" +
                "          Export {\n" +
                "            __typename\n" +
                "            Csv\n" +
                "          }\n" +
                "        }\n" +
                "      }\n" +
                "    }\n" +
                "  }\n" +
                "}")

        /**
         * This name must match the operation name declared in the query document.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "DownloadCsv"
        }
    }

    /**
     * A fixed identifier for the operation that does not depend on the variable values.
     */
    override fun operationId(): String = "e09e458b3bdbc5765bb8f588940efc28934c7038d142d4c9165f2748fff6cf64"

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun name(): OperationName = OPERATION_NAME

    override fun responseFieldMapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
        // The root field is declared non-null, so a missing DeviceQuery throws a
        // NullPointerException here instead of producing a Data.
        override fun map(reader: ResponseReader): Data = Data(
            deviceQuery = reader.readObject(Data.FIELDS[0], DeviceQueryMapper)!!
        )
    }

    /**
     * The two parameterless-flag overloads above delegate to the same composer with the flags
     * fixed.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
}
