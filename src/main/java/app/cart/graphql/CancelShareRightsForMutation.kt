/*
 * Describes a GraphQL mutation that takes a device token, a cart id and a list of access rights,
 * asks the server to cancel those rights, and reads back an optional error plus an enum result. On
 * the way out, the variables object hands the three constructor values to
 * CancelShareRightsVariablesMarshaller. That marshaller writes the two scalars as custom types and
 * writes the list through AccessRightsListWriter, and OperationRequestBodyComposer pulls the
 * document, id, name and variables through the Operation overrides. On the way in, every parse
 * overload ends in SimpleOperationResponseParser, which builds Data through
 * CancelShareRightsForFieldMapper. Data.marshaller writes the same tree back out, so the
 * RESPONSE_FIELDS arrays, the data classes and QUERY_DOCUMENT must stay in step.
 */
package app.cart.graphql

import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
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
import cart.AccessRightError
import cart.AccessRightInput
import cart.CustomType as ScalarType
import kotlin.jvm.internal.Lambda
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import cart.HashCombiner

class CancelShareRightsForMutation(val token: Any, val idCart: String, val accessRights: List<AccessRightInput>) : Mutation<CancelShareRightsForMutation.Data, CancelShareRightsForMutation.Data, Operation.Variables> {
    /**
     * All other parse overloads end up here, and SimpleOperationResponseParser calls back into
     * responseFieldMapper through this operation.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<CancelShareRightsForMutation.Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * The bytes are written into a fresh okio Buffer so that the stream overload can read them.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<CancelShareRightsForMutation.Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * When the caller supplies no adapters, ScalarTypeAdapters.DEFAULT is used for the custom
     * scalars.
     */
    override fun parse(source: BufferedSource): Response<CancelShareRightsForMutation.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<CancelShareRightsForMutation.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * This overload fixes persisted queries off and the query document included; the
     * three-argument overload lets a caller choose both flags.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)


    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun marshaller(): InputFieldMarshaller = CancelShareRightsVariablesMarshaller(this@CancelShareRightsForMutation)

        // A LinkedHashMap keeps insertion order, so the entries come out as token, idCart,
        // accessRights, the order in which the document declares them.
        override fun valueMap(): Map<String, Any?> {
            val valueMap: MutableMap<String, Any?> = LinkedHashMap()

            valueMap["token"] = token
            valueMap["idCart"] = idCart
            valueMap["accessRights"] = accessRights

            return valueMap
        }
    }

    override fun name(): OperationName = OPERATION_NAME

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun variables(): Operation.Variables = variables

    /**
     * Returns a new mapper on each call; the mapper keeps no fields between calls.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = CancelShareRightsForFieldMapper()

    override fun composeRequestBody(persistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString =
            OperationRequestBodyComposer.compose(this, persistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * Data is already the type handed to callers, so it is returned as is, including null.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * This is the response root: one DeviceMutation object, which the field mapper requires to be
     * present.
     */
    data class Data(val deviceMutation: DeviceMutationWrapper) : Operation.Data {
        /**
         * Writes the tree in the shape the document asks for: DeviceMutation with __typename,
         * Error, and an optional nested DeviceMutation holding CancelShareRightsFor. Each write
         * takes its ResponseField from a companion array by index, so reordering an array changes
         * which field a value is written under.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeObject(RESPONSE_FIELDS[0], ResponseFieldMarshaller.invoke { mutationWriter ->
                mutationWriter.writeString(DeviceMutationWrapper.RESPONSE_FIELDS[0], deviceMutation.typename)
                // An error code of 0 is written as a null Error; any other code goes through
                // HashCombiner.labelOf first.
                mutationWriter.writeString(DeviceMutationWrapper.RESPONSE_FIELDS[1], if (deviceMutation.error == 0) null else HashCombiner.labelOf(deviceMutation.error))
                // A null nested result passes a null marshaller, so the field is written as null
                // rather than as an empty object.
                mutationWriter.writeObject(DeviceMutationWrapper.RESPONSE_FIELDS[2], deviceMutation.deviceMutation?.let { result ->
                    ResponseFieldMarshaller.invoke { resultWriter ->
                        resultWriter.writeString(DeviceMutationField.RESPONSE_FIELDS[0], result.typename)
                        // The enum is written by its rawValue, and a missing enum stays null.
                        resultWriter.writeString(DeviceMutationField.RESPONSE_FIELDS[1], result.cancelShareRightsFor?.rawValue)
                    }
                })
            })
        }

        override fun toString(): String = "Data(deviceMutation=" + deviceMutation + ")"

        override fun equals(obj: Any?): Boolean {
            if (this === obj) {
                return true
            }
            if (obj !is Data) {
                return false
            }
            return this.deviceMutation == obj.deviceMutation
        }

        override fun hashCode(): Int = this.deviceMutation.hashCode()

        companion object {
            // The single root field takes the token variable as its argument and is non-null, in
            // line with the !! on the read in the mapper.
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf<ResponseField>(
                    ResponseField.forObject(
                            "DeviceMutation",
                            "DeviceMutation",
                            ArgumentsBuilder.build("token", mapOf("kind" to "Variable", "variableName" to "token")),
                            false,
                            emptyList()
                    )
            )
        }
    }

    class CancelShareRightsForFieldMapper : ResponseFieldMapper<Data> {
        override fun map(reader: ResponseReader): Data {
            // The reader is cast to RealResponseReader before readObject is called; if the object
            // comes back null, !! throws and parsing fails.
            val deviceMutation = (reader as RealResponseReader<*>).readObject(Data.RESPONSE_FIELDS[0], CancelShareRightsDeviceMutationMapper)!!
            return Data(deviceMutation)
        }
    }

    class CancelShareRightsVariablesMarshaller(private val operation: CancelShareRightsForMutation) : InputFieldMarshaller {
        /**
         * These names must match $token, $idCart and $accessRights in QUERY_DOCUMENT, because
         * values are bound to the document by name.
         */
        override fun marshal(writer: InputFieldWriter) {
            // Both token and idCart are written as custom scalars, so the registered
            // ScalarTypeAdapters decide their wire form.
            writer.writeCustom("token", ScalarType.DEVICETOKEN, operation.token)
            writer.writeCustom("idCart", ScalarType.ID, operation.idCart)
            // The list items are supplied by AccessRightsListWriter, which the writer calls with a
            // ListItemWriter.
            writer.writeList("accessRights", AccessRightsListWriter(operation))
        }
    }

    /**
     * A one-argument function object built on Kotlin's Lambda base with arity 1, so it can be
     * passed wherever writeList expects a function value.
     */
    class AccessRightsListWriter(private val operation: CancelShareRightsForMutation) : Lambda<Unit>(1), Function1<InputFieldWriter.ListItemWriter, Unit> {
        override fun invoke(listItemWriter: InputFieldWriter.ListItemWriter) {
            // Items are written in list order and each one marshals itself; an empty list gives an
            // empty array, and duplicates are written as they are.
            for (element in operation.accessRights) {
                listItemWriter.writeObject(element.marshaller())
            }
        }
    }

    // error holds the Error enum as an int; 0 means none
    data class DeviceMutationWrapper(val typename: String, val error: Int, val deviceMutation: DeviceMutationField?) {
        /**
         * The error code and the separator for the next field are both passed to
         * ErrorFormatter.appendError, and deviceMutation is appended after whatever that call
         * wrote.
         */
        override fun toString(): String {
            val builder = StringBuilder("DeviceMutation(__typename=")
            builder.append(typename)
            builder.append(", error=")
            ErrorFormatter.appendError(error, builder, ", deviceMutation=")
            return builder.append(deviceMutation).append(')').toString()
        }

        /**
         * error is compared as the raw int, so two different codes never compare equal.
         */
        override fun equals(obj: Any?): Boolean {
            if (this === obj) {
                return true
            }
            if (obj !is DeviceMutationWrapper) {
                return false
            }
            return this.typename == obj.typename && this.error == obj.error && this.deviceMutation == obj.deviceMutation
        }

        /**
         * Combines the three parts with the multiplier 31; an error of 0 and a null result each
         * add 0, while a non-zero error adds AttributeTypeMapper.hashOf(error). Example: with
         * error 0 and no result, the hash is typename.hashCode() * 961.
         */
        override fun hashCode(): Int {
            return (((this.typename.hashCode() * 31 + (if (this.error == 0) 0 else AttributeTypeMapper.hashOf(
                    this.error
                ))) * 31) + (if (this.deviceMutation == null) 0 else this.deviceMutation.hashCode()))
        }


        companion object {
            /**
             * The index order is fixed at 0 __typename, 1 Error, 2 nested DeviceMutation, and
             * Data.marshaller depends on it; only __typename is non-null.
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
                    "DeviceMutation",
                    "DeviceMutation",
                    emptyMap(),
                    true,
                    emptyList()
                )
            )
        }
    }

    /**
     * cancelShareRightsFor is null when the response carries no enum value for the call.
     */
    data class DeviceMutationField(val typename: String, val cancelShareRightsFor: AccessRightError?) {
        override fun toString(): String =
            "DeviceMutation1(__typename=" + typename + ", cancelShareRightsFor=" + cancelShareRightsFor + ")"

        override fun equals(obj: Any?): Boolean {
            if (this === obj) {
                return true
            }
            if (obj !is DeviceMutationField) {
                return false
            }
            return this.typename == obj.typename && this.cancelShareRightsFor == obj.cancelShareRightsFor
        }

        override fun hashCode(): Int {
            // A null result adds 0, so with no enum the hash is typename.hashCode() * 31.
            return this.typename.hashCode() * 31 + (if (this.cancelShareRightsFor == null) 0 else this.cancelShareRightsFor.hashCode())
        }


        companion object {
            /**
             * CancelShareRightsFor takes idCart and accessRights as variable arguments, which
             * mirrors the call in QUERY_DOCUMENT.
             */
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf<ResponseField>(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()
                ),
                ResponseField.forEnum("CancelShareRightsFor", "CancelShareRightsFor",
                    mapOf(
                        "idCart" to mapOf("kind" to "Variable", "variableName" to "idCart"),
                        "accessRights" to mapOf("kind" to "Variable", "variableName" to "accessRights")
                    ), true, emptyList()
                )
            )
        }
    }

    /**
     * accessRights is compared through List equality, element by element and in order, so the same
     * rights listed in another order make the operations unequal.
     */
    override fun equals(obj: Any?): Boolean {
        if (this === obj) {
            return true
        }
        if (obj !is CancelShareRightsForMutation) {
            return false
        }
        return token == obj.token && this.idCart == obj.idCart && this.accessRights == obj.accessRights
    }

    /**
     * Computed as ((token * 31) + idCart) * 31 + accessRights over the same three values that
     * equals compares, so equal operations hash alike.
     */
    override fun hashCode(): Int {
        return (((this.token.hashCode() * 31) + this.idCart.hashCode()) * 31
                + this.accessRights.hashCode())
    }

    override fun toString(): String = "CancelShareRightsForMutation(" +
            "token=" + token + ", idCart=" + this.idCart + ", accessRights=" + this.accessRights + ")"

    companion object {
        val OPERATION_ID: String =
            "ff4c6bd0a73108988add1c2cc9fe21c548e5bfb459e25b6bc1c2c2f272986f40"
        val QUERY_DOCUMENT: String
        val OPERATION_NAME: OperationName

        /**
         * ${'$'} puts a literal dollar sign into the raw string, so GraphQL variables are not read
         * as Kotlin templates; the minifier removes layout whitespace, and the document is built
         * once when the companion loads.
         */
        init {
            QUERY_DOCUMENT = QueryDocumentMinifier.minify("""mutation CancelShareRightsFor(${'$'}token: DeviceToken!, ${'$'}idCart: ID!, ${'$'}accessRights: [AccessRightInput!]!) {
  DeviceMutation(token: ${'$'}token) {
    __typename
    Error
    DeviceMutation {
      __typename
      CancelShareRightsFor(idCart: ${'$'}idCart, accessRights: ${'$'}accessRights)
    }
  }
}""".trimIndent())
            // The name must match the operation name declared inside the document.
            OPERATION_NAME = object : OperationName {
                override fun name(): String = "CancelShareRightsFor"
            }
        }
    }
}
