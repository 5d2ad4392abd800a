/*
 * Describes the CopyAccess GraphQL mutation for the Apollo client. It carries a token and two cart
 * IDs, writes them as request variables, composes the request body and parses the reply into
 * nested data classes. Parsing goes through SimpleOperationResponseParser, which gets
 * DataFieldMapper from responseFieldMapper; that mapper reads the top DeviceMutation object with
 * CopyAccessDeviceMutationMapper, which reads its nested object with ResultStatusMapper.
 * Data.marshaller walks the same classes the other way to write a response back out. Each nested
 * class's RESPONSE_FIELDS array is read and written by index, so its order must stay in step with
 * the mappers and the marshaller.
 */
package app.cart.graphql

import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import cart.CartAccessError as CopyAccessResult
import cart.CustomType
import cart.HashCombiner
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller

class CopyAccessMutation(val token: Any, val toIdCart: String, val fromIdCart: String) : Mutation<CopyAccessMutation.Data, CopyAccessMutation.Data, Operation.Variables> {
    /**
     * Reads the whole reply from the source; the Data it yields is built by the mapper that
     * responseFieldMapper returns.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<CopyAccessMutation.Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into a fresh okio Buffer so that the BufferedSource overload does the
     * parsing.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<CopyAccessMutation.Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: BufferedSource): Response<CopyAccessMutation.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<CopyAccessMutation.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * This overload and the next pass autoPersistQueries false and withQueryDocument true, so the
     * full QUERY_DOCUMENT text goes into the body.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    /**
     * The backing field is transient, so Java serialisation skips it; valueMap keeps insertion
     * order, giving token, toIdCart, fromIdCart, the same names the document's variables use.
     */
    @Transient
    val variables: Operation.Variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any?> = linkedMapOf(
                "token" to this@CopyAccessMutation.token, "toIdCart" to this@CopyAccessMutation.toIdCart, "fromIdCart" to this@CopyAccessMutation.fromIdCart)

        override fun marshaller(): InputFieldMarshaller = VariablesMarshaller(this@CopyAccessMutation)
    }

    override fun responseFieldMapper(): ResponseFieldMapper<Data> = DataFieldMapper()

    /**
     * Folds the same three fields that equals compares, with multiplier 31, so equal mutations
     * hash alike; with field hashes a, b and c the result is (a*31 + b)*31 + c.
     */
    override fun hashCode() = (this.token.hashCode() * 31 + this.toIdCart.hashCode()) * 31 + this.fromIdCart.hashCode()

    override fun toString() = "CopyAccessMutation(token=$token, toIdCart=$toIdCart, fromIdCart=$fromIdCart)"

    override fun name() = CopyAccessMutation.OPERATION_NAME

    /**
     * A fixed literal; editing QUERY_DOCUMENT does not change it.
     */
    override fun operationId() = "a97d8c4b5c7f2c1ceff9b87a34ac9995c3261df47dcad580c8f58d852eeda847"

    override fun queryDocument() = CopyAccessMutation.QUERY_DOCUMENT

    /**
     * Data is its own wrapped type, so the parsed value is returned unchanged.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CopyAccessMutation) return false
        if (this.token != other.token) return false
        if (this.toIdCart != other.toIdCart) return false
        if (this.fromIdCart != other.fromIdCart) return false
        return true
    }

    override fun variables() = variables

    /**
     * General form of the two overloads above, which fix autoPersistQueries to false and
     * withQueryDocument to true.
     */
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters) = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * Innermost result object: the typename plus the CopyAccess enum value, which is null when the
     * field is absent or null in the reply.
     */
    class CopyAccessDeviceMutation constructor(val typename: String, val copyAccess: CopyAccessResult?) {
        override fun toString() = "DeviceMutation1(__typename=$typename, copyAccess=$copyAccess)"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CopyAccessMutation.CopyAccessDeviceMutation) return false
            if (this.typename != other.typename) return false
            if (this.copyAccess != other.copyAccess) return false
            return true
        }

        override fun hashCode() = this.typename.hashCode() * 31 + (copyAccess?.hashCode() ?: 0)

        companion object {
            // CopyAccess is a nullable enum field whose arguments refer by name to the toIdCart
            // and fromIdCart variables.
            val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()), ResponseField.forEnum("CopyAccess", "CopyAccess", mapOf("toIdCart" to mapOf("kind" to "Variable", "variableName" to "toIdCart"), "fromIdCart" to mapOf("kind" to "Variable", "variableName" to "fromIdCart")), true, emptyList()))
        }
    }

    /**
     * Top object under Data; error holds an Int code (the constant's ordinal plus one from
     * CopyAccessDeviceMutationMapper), not the enum itself.
     */
    class DeviceMutation constructor(val typename: String, val error: Int?, val deviceMutation: CopyAccessMutation.CopyAccessDeviceMutation?) {
        override fun toString() = "DeviceMutation(__typename=$typename, error=$error, deviceMutation=${deviceMutation})"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CopyAccessMutation.DeviceMutation) return false
            if (this.typename != other.typename) return false
            if (this.error != other.error) return false
            if (this.deviceMutation != other.deviceMutation) return false
            return true
        }

        override fun hashCode() = (this.typename.hashCode() * 31 + (error?.hashCode() ?: 0)) * 31 + (deviceMutation?.hashCode() ?: 0)

        companion object {
            // Index 0 is typename (required), 1 is Error (nullable enum) and 2 is DeviceMutation
            // (nullable object); the mapper and the marshaller use these indexes directly.
            val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()), ResponseField.forEnum("Error", "Error", emptyMap(), true, emptyList()), ResponseField.forObject("DeviceMutation", "DeviceMutation", emptyMap(), true, emptyList()))
        }
    }

    class Data constructor(val deviceMutation: CopyAccessMutation.DeviceMutation) : Operation.Data {
        /**
         * Writes the reply back in the same shape it was read: the DeviceMutation object, then its
         * three fields, then the nested object.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeObject(RESPONSE_FIELDS[0], ResponseFieldMarshaller.invoke { mutationWriter ->
                mutationWriter.writeString(DeviceMutation.RESPONSE_FIELDS[0], deviceMutation.typename)
                // The Int code is turned back into a string by HashCombiner.labelOf; a null code
                // writes null.
                mutationWriter.writeString(DeviceMutation.RESPONSE_FIELDS[1], deviceMutation.error?.let { HashCombiner.labelOf(it) })
                // A null nested object is written as null, and no inner marshaller is built.
                mutationWriter.writeObject(DeviceMutation.RESPONSE_FIELDS[2], deviceMutation.deviceMutation?.let { result ->
                    ResponseFieldMarshaller.invoke { resultWriter ->
                        resultWriter.writeString(CopyAccessDeviceMutation.RESPONSE_FIELDS[0], result.typename)
                        resultWriter.writeString(CopyAccessDeviceMutation.RESPONSE_FIELDS[1], result.copyAccess?.rawValue)
                    }
                })
            })
        }

        override fun toString() = "Data(deviceMutation=$deviceMutation)"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CopyAccessMutation.Data) return false
            if (this.deviceMutation != other.deviceMutation) return false
            return true
        }

        override fun hashCode() = deviceMutation.hashCode()

        companion object {
            // The DeviceMutation field is non-nullable and takes the token variable as its
            // argument; DataFieldMapper relies on this with !!.
            val RESPONSE_FIELDS = arrayOf(ResponseField.forObject("DeviceMutation", "DeviceMutation", mapOf("token" to mapOf("kind" to "Variable", "variableName" to "token")), false, emptyList()))
        }
    }

    /**
     * The !! throws a NullPointerException when the reply lacks DeviceMutation, so a null top
     * object never reaches Data.
     */
    class DataFieldMapper : ResponseFieldMapper<CopyAccessMutation.Data> {
        override fun map(reader: ResponseReader) = Data(
                reader.readObject(Data.RESPONSE_FIELDS[0], CopyAccessDeviceMutationMapper)!!)
    }

    /**
     * Writes the token as the DEVICETOKEN custom scalar and both cart IDs as ID, under the names
     * the document declares.
     */
    class VariablesMarshaller constructor(private val outer: CopyAccessMutation) : InputFieldMarshaller {
        override fun marshal(writer: InputFieldWriter) {
            writer.writeCustom("token", CustomType.DEVICETOKEN, outer.token)
            writer.writeCustom("toIdCart", CustomType.ID, outer.toIdCart)
            writer.writeCustom("fromIdCart", CustomType.ID, outer.fromIdCart)
        }
    }

    companion object {
        /**
         * ${'$'} puts a literal dollar sign into the raw string; minify compacts the text that
         * composeRequestBody sends, and its field names must match the RESPONSE_FIELDS entries.
         */
        val QUERY_DOCUMENT = QueryDocumentMinifier.minify("""
        mutation CopyAccess(${'$'}token: DeviceToken!, ${'$'}toIdCart: ID!, ${'$'}fromIdCart: ID!) {
          DeviceMutation(token: ${'$'}token) {
            __typename
            Error
            DeviceMutation {
              __typename
              CopyAccess(toIdCart: ${'$'}toIdCart, fromIdCart: ${'$'}fromIdCart)
            }
          }
        }""".trimIndent())

        /**
         * Returns CopyAccess, the name the document declares.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name() = "CopyAccess"
        }
    }
}
