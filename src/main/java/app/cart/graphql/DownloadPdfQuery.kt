/*
 * Describes a GraphQL query that takes a device token, a cart id and a business id, and fetches a
 * cart's PDF export as a custom scalar. The scalar sits under DeviceQuery, an inner DeviceQuery,
 * GetCart, Cart and Export. Requests go through the Operation overrides: the variables object
 * supplies the three values, DownloadPdfVariablesMarshaller writes them as custom scalars, and
 * OperationRequestBodyComposer builds the body. Responses enter through the parse overloads, reach
 * SimpleOperationResponseParser and then DownloadPdfFieldMapper, which reads the root object.
 * Data.marshaller writes the tree back using each type's RESPONSE_FIELDS by index, so those
 * arrays, the data classes and QUERY_DOCUMENT must stay aligned.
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
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.internal.response.RealResponseReader
import okio.ByteString
import app.blacklist.ArgumentsBuilder
import app.camera.AttributeTypeMapper
import app.cart.ErrorFormatter
import cart.CartRightsError
import cart.CustomType as ScalarType
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import cart.HashCombiner

class DownloadPdfQuery(val token: Any, val id: String, val idBusiness: String) : Query<DownloadPdfQuery.Data, DownloadPdfQuery.Data, Operation.Variables> {
    /**
     * Every other parse overload converges here, and the parser builds Data through
     * responseFieldMapper.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<DownloadPdfQuery.Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * The bytes are wrapped in a new okio Buffer and then handed to the stream overload.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<DownloadPdfQuery.Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * When no adapters are given, ScalarTypeAdapters.DEFAULT is used for token, ids and the PDF
     * scalar.
     */
    override fun parse(source: BufferedSource): Response<DownloadPdfQuery.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<DownloadPdfQuery.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Persisted queries are off and the full document is sent; the three-argument overload exposes
     * both flags.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)


    /**
     * The object is excluded from Java serialization and created once per query instance.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun marshaller(): InputFieldMarshaller = DownloadPdfVariablesMarshaller(this@DownloadPdfQuery)

        // Insertion order gives token, id, idBusiness, the order in which the document declares
        // the variables.
        override fun valueMap(): Map<String, Any?> {
            val valueMap: MutableMap<String, Any?> = LinkedHashMap()

            valueMap["token"] = token
            valueMap["id"] = id
            valueMap["idBusiness"] = idBusiness

            return valueMap
        }
    }

    override fun name(): OperationName = OPERATION_NAME

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun variables(): Operation.Variables = variables

    /**
     * Returns a fresh, stateless mapper on each call.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = DownloadPdfFieldMapper()

    override fun composeRequestBody(persistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString =
            OperationRequestBodyComposer.compose(this, persistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * Data is returned unchanged, including null.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * Both properties are non-null, so a cart always carries an Export object.
     */
    data class CartField(val typename: String, val export: ExportField) {
        override fun toString(): String =
            "Cart(__typename=" + typename + ", export=" + export + ")"

        override fun equals(obj: Any?): Boolean {
            if (this === obj) {
                return true
            }
            if (obj !is CartField) {
                return false
            }
            return this.typename == obj.typename && this.export == obj.export
        }

        override fun hashCode(): Int {
            return this.typename.hashCode() * 31 + this.export.hashCode()
        }


        companion object {
            /**
             * Index 0 is __typename and index 1 is Export; the marshaller reads these positions,
             * so their order matters.
             */
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()
                ),
                ResponseField.forObject(
                    "Export",
                    "Export",
                    emptyMap(),
                    false,
                    emptyList()
                )
            )
        }
    }

    /**
     * pdf holds the value decoded for the PDFSTREAM custom scalar, and its runtime type depends on
     * the adapter registered for that scalar.
     */
    data class ExportField(val typename: String, val pdf: Any) {
        override fun toString(): String =
            "Export(__typename=" + typename + ", pdf=" + pdf + ")"

        override fun equals(obj: Any?): Boolean {
            if (this === obj) {
                return true
            }
            if (obj !is ExportField) {
                return false
            }
            return this.typename == obj.typename && this.pdf == obj.pdf
        }

        override fun hashCode(): Int {
            return this.typename.hashCode() * 31 + this.pdf.hashCode()
        }


        companion object {
            /**
             * Pdf takes the idBusiness variable under the argument name IdBusiness, so the two
             * names differ in case; the field is non-null and typed as ScalarType.PDFSTREAM.
             */
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()
                ),
                ResponseField.forCustomType(
                    "Pdf", "Pdf",
                    ArgumentsBuilder.build("IdBusiness", mapOf(
                        "kind" to "Variable",
                        "variableName" to "idBusiness"
                    )),
                    false,
                    ScalarType.PDFSTREAM
                , emptyList())
            )
        }
    }

    class DownloadPdfFieldMapper : ResponseFieldMapper<Data> {
        override fun map(reader: ResponseReader): Data {
            // The reader is cast to RealResponseReader and the root object is read with
            // CartFragmentMapper; a null result makes !! throw, so a response without DeviceQuery
            // fails to parse.
            val deviceQuery = (reader as RealResponseReader<*>).readObject(Data.RESPONSE_FIELDS[0], CartFragmentMapper)!!
            return Data(deviceQuery)
        }
    }

    class DownloadPdfVariablesMarshaller(private val operation: DownloadPdfQuery) : InputFieldMarshaller {
        /**
         * The names must match $token, $id and $idBusiness in QUERY_DOCUMENT.
         */
        override fun marshal(writer: InputFieldWriter) {
            writer.writeCustom("token", ScalarType.DEVICETOKEN, operation.token)
            // One ID scalar type is used for both id and idBusiness, matching their ID!
            // declarations.
            val scalarType = ScalarType.ID
            writer.writeCustom("id", scalarType, operation.id)
            writer.writeCustom("idBusiness", scalarType, operation.idBusiness)
        }
    }

    // error holds the Error enum as an int; 0 means none
    data class DeviceQueryWrapper(val typename: String, val error: Int, val deviceQuery: DeviceQueryField?) {
        /**
         * The error code and the separator for the next field go to ErrorFormatter.appendError,
         * and deviceQuery is appended after whatever that call wrote.
         */
        override fun toString(): String {
            val builder = StringBuilder("DeviceQuery(__typename=")
            builder.append(typename)
            builder.append(", error=")
            ErrorFormatter.appendError(error, builder, ", deviceQuery=")
            return builder.append(deviceQuery).append(')').toString()
        }

        override fun equals(obj: Any?): Boolean {
            if (this === obj) {
                return true
            }
            if (obj !is DeviceQueryWrapper) {
                return false
            }
            return this.typename == obj.typename && this.error == obj.error && this.deviceQuery == obj.deviceQuery
        }

        /**
         * Combines the parts with the multiplier 31, where error 0 and a null inner query each add
         * 0. Example: with error 0 and no inner query, the hash is typename.hashCode() * 961.
         */
        override fun hashCode(): Int {
            return (((this.typename.hashCode() * 31 + (if (this.error == 0) 0 else AttributeTypeMapper.hashOf(
                    this.error
                ))) * 31) + (if (this.deviceQuery == null) 0 else this.deviceQuery.hashCode()))
        }


        companion object {
            /**
             * The index order 0 __typename, 1 Error, 2 inner DeviceQuery is relied on by
             * Data.marshaller; Error and the inner object may be null.
             */
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf<ResponseField>(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()
                ),
                ResponseField.forEnum(
                    "Error",
                    "Error",
                    emptyMap(),
                    true,
                    emptyList()
                ),
                ResponseField.forObject(
                    "DeviceQuery",
                    "DeviceQuery",
                    emptyMap(),
                    true,
                    emptyList()
                )
            )
        }
    }

    /**
     * getCart is non-null, so an inner DeviceQuery always carries a GetCart object.
     */
    data class DeviceQueryField(val typename: String, val getCart: GetCartField) {
        override fun toString(): String =
            "DeviceQuery1(__typename=" + typename + ", getCart=" + getCart + ")"

        override fun equals(obj: Any?): Boolean {
            if (this === obj) {
                return true
            }
            if (obj !is DeviceQueryField) {
                return false
            }
            return this.typename == obj.typename && this.getCart == obj.getCart
        }

        override fun hashCode(): Int {
            return this.typename.hashCode() * 31 + this.getCart.hashCode()
        }


        companion object {
            /**
             * GetCart receives the id variable, which selects the cart to export.
             */
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf<ResponseField>(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()
                ),
                ResponseField.forObject("GetCart", "GetCart",
                    ArgumentsBuilder.build("id", mapOf("kind" to "Variable", "variableName" to "id")),
                    false, emptyList()
                )
            )
        }
    }

    /**
     * The three inputs are compared with ==; token is typed Any, so its comparison uses whatever
     * equals its runtime class defines.
     */
    override fun equals(obj: Any?): Boolean {
        if (this === obj) {
            return true
        }
        if (obj !is DownloadPdfQuery) {
            return false
        }
        return token == obj.token && this.id == obj.id && this.idBusiness == obj.idBusiness
    }

    /**
     * Computed as ((token * 31) + id) * 31 + idBusiness, over the same values equals uses.
     */
    override fun hashCode(): Int {
        return (((this.token.hashCode() * 31) + this.id.hashCode()) * 31
                + this.idBusiness.hashCode())
    }

    override fun toString(): String =
        "DownloadPdfQuery(token=" + token + ", id=" + this.id + ", idBusiness=" + this.idBusiness + ")"

    /**
     * errors and cart are both nullable, here and in RESPONSE_FIELDS, so either may be absent in a
     * response.
     */
    data class GetCartField(val typename: String, val errors: CartRightsError?, val cart: CartField?) {
        override fun toString(): String =
            "GetCart(__typename=" + typename + ", errors=" + errors + ", cart=" + cart + ")"

        override fun equals(obj: Any?): Boolean {
            if (this === obj) {
                return true
            }
            if (obj !is GetCartField) {
                return false
            }
            return this.typename == obj.typename && this.errors == obj.errors && this.cart == obj.cart
        }

        override fun hashCode(): Int {
            // A null errors or cart adds 0. Example: with both null, the hash is
            // typename.hashCode() * 961.
            return ((this.typename.hashCode() * 31 + (if (this.errors == null) 0 else this.errors.hashCode())) * 31) + (if (this.cart == null) 0 else this.cart.hashCode())
        }


        companion object {
            /**
             * The order is 0 __typename, 1 Errors, 2 Cart, the positions the marshaller writes by.
             */
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf<ResponseField>(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()
                ),
                ResponseField.forEnum("Errors", "Errors", emptyMap(), true, emptyList()
                ),
                ResponseField.forObject("Cart", "Cart", emptyMap(), true, emptyList()
                )
            )
        }
    }

    /**
     * This is the response root, one non-null DeviceQuery object.
     */
    data class Data(val deviceQuery: DeviceQueryWrapper) : Operation.Data {
        /**
         * Nested marshallers mirror the document level by level, each taking its field from the
         * matching type's RESPONSE_FIELDS by index.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeObject(RESPONSE_FIELDS[0], ResponseFieldMarshaller.invoke { queryWriter ->
                queryWriter.writeString(DeviceQueryWrapper.RESPONSE_FIELDS[0], deviceQuery.typename)
                // An error of 0 is written as null; any other code is passed through
                // HashCombiner.labelOf.
                queryWriter.writeString(DeviceQueryWrapper.RESPONSE_FIELDS[1], if (deviceQuery.error == 0) null else HashCombiner.labelOf(deviceQuery.error))
                // A null inner DeviceQuery writes a null field and skips everything beneath it.
                queryWriter.writeObject(DeviceQueryWrapper.RESPONSE_FIELDS[2], deviceQuery.deviceQuery?.let { inner ->
                    ResponseFieldMarshaller.invoke { innerWriter ->
                        innerWriter.writeString(DeviceQueryField.RESPONSE_FIELDS[0], inner.typename)
                        // GetCart is written whenever the inner DeviceQuery exists, because
                        // getCart cannot be null.
                        innerWriter.writeObject(DeviceQueryField.RESPONSE_FIELDS[1], ResponseFieldMarshaller.invoke { getCartWriter ->
                            getCartWriter.writeString(GetCartField.RESPONSE_FIELDS[0], inner.getCart.typename)
                            // The Errors enum is written by rawValue, or as null when absent.
                            getCartWriter.writeString(GetCartField.RESPONSE_FIELDS[1], inner.getCart.errors?.rawValue)
                            // A null cart writes a null Cart and no Export; a present cart always
                            // writes Export, because export is non-null.
                            getCartWriter.writeObject(GetCartField.RESPONSE_FIELDS[2], inner.getCart.cart?.let { cart ->
                                ResponseFieldMarshaller.invoke { cartWriter ->
                                    cartWriter.writeString(CartField.RESPONSE_FIELDS[0], cart.typename)
                                    // Export is written from cart.export alongside the cart's own
                                    // __typename.
                                    cartWriter.writeObject(CartField.RESPONSE_FIELDS[1], ResponseFieldMarshaller.invoke { exportWriter ->
                                        exportWriter.writeString(ExportField.RESPONSE_FIELDS[0], cart.export.typename)
                                        // writeCustom needs a CustomTypeField, and the cast holds
                                        // because index 1 is built with forCustomType.
                                        exportWriter.writeCustom(ExportField.RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, cart.export.pdf)
                                    })
                                }
                            })
                        })
                    }
                })
            })
        }

        override fun toString(): String = "Data(deviceQuery=" + deviceQuery + ")"

        override fun equals(obj: Any?): Boolean {
            if (this === obj) {
                return true
            }
            if (obj !is Data) {
                return false
            }
            return this.deviceQuery == obj.deviceQuery
        }

        override fun hashCode(): Int = this.deviceQuery.hashCode()

        companion object {
            // The single root field takes the token variable and is non-null, matching the !! read
            // in the field mapper.
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject(
                    "DeviceQuery",
                    "DeviceQuery",
                    ArgumentsBuilder.build(
                        "token",
                        mapOf("kind" to "Variable", "variableName" to "token")
                    ),
                    false,
                    emptyList()
                )
            )
        }
    }

    companion object {
        val OPERATION_ID: String = "214b530b36b4d61e01e30c5974bc3215cea54a9575f2a1937df15bce9d09af51"
        val QUERY_DOCUMENT: String
        val OPERATION_NAME: OperationName

        /**
         * ${'$'} yields a literal dollar sign in the raw string; trimIndent and the minifier strip
         * the layout, and the result is built once when the companion loads.
         */
        init {
            QUERY_DOCUMENT = QueryDocumentMinifier.minify("""
        query DownloadPdf(${'$'}token: DeviceToken!, ${'$'}id: ID!, ${'$'}idBusiness: ID!) {
          DeviceQuery(token: ${'$'}token) {
            __typename
            Error
            DeviceQuery {
              __typename
              GetCart(id: ${'$'}id) {
                __typename
                Errors
                Cart {
                  __typename
                  Export {
                    __typename
                    Pdf(IdBusiness: ${'$'}idBusiness)
                  }
                }
              }
            }
          }
        }
        """.trimIndent())
            // The name must match the operation name declared in the document.
            OPERATION_NAME = object : OperationName {
                override fun name(): String = "DownloadPdf"
            }
        }
    }
}
