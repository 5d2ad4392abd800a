/*
 * Defines a GraphQL mutation, used with the Apollo client, that registers this device using an app
 * key and a unique id. The deviceType is fixed to ANDROIDv4 in the query text. Outgoing requests
 * are built by composeRequestBody from the query document and the variables object. Responses pass
 * through the parse overloads into SimpleOperationResponseParser, which uses responseFieldMapper.
 * DataFieldMapper then reads the FIELDS arrays in order to build Data and RegisterDevice, and
 * Data.marshaller writes the same fields back in that order.
 */
package app.device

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
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import okio.ByteString

data class RegisterDeviceMutation(val appKey: String, val uniqId: String) :
    Mutation<RegisterDeviceMutation.Data, RegisterDeviceMutation.Data, Operation.Variables> {
    /**
     * Every other parse overload ends up here, passing the operation itself so the parser can
     * obtain its field mapper.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<RegisterDeviceMutation.Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * The byte string is written into a new okio Buffer so the source-based overload can read it.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<RegisterDeviceMutation.Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: BufferedSource): Response<RegisterDeviceMutation.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<RegisterDeviceMutation.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * The arguments false and true map to autoPersistQueries and withQueryDocument (see the
     * three-argument overload), so the full document text is sent.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any?> {
            // These keys must match the $appKey and $uniqId variable names declared in
            // OPERATION_DOCUMENT.
            return mapOf<String, Any?>("appKey" to appKey, "uniqId" to uniqId)
        }

        override fun marshaller(): InputFieldMarshaller {
            return InputFieldMarshaller.invoke { writer ->
                writer.writeString("appKey", appKey)
                writer.writeString("uniqId", uniqId)
            }
        }
    }

    override fun variables(): Operation.Variables {
        return variables
    }

    override fun operationId(): String {
        // A fixed id returned as is. It is not computed here from the document.
        return "fa05a520b3fc35832b389abbe4f153304b541f37b0627691d344fd559026ced7"
    }

    override fun queryDocument(): String {
        return OPERATION_DOCUMENT
    }

    override fun wrapData(data: Data?): Data? {
        // The data passes through unchanged because the operation's data type and its wrapped type
        // are both Data.
        return data
    }

    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return DataFieldMapper()
    }

    data class Data(val registerDevice: RegisterDevice) : Operation.Data {
        /**
         * The writer order must mirror DataFieldMapper: __typename, id_mobile_device,
         * notification_token.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeObject(FIELDS[0], ResponseFieldMarshaller.invoke { deviceWriter ->
                deviceWriter.writeString(RegisterDevice.FIELDS[0], registerDevice.__typename)
                deviceWriter.writeInt(RegisterDevice.FIELDS[1], registerDevice.id_mobile_device)
                deviceWriter.writeString(RegisterDevice.FIELDS[2], registerDevice.notification_token)
            })
        }

        companion object {
            /**
             * Only appKey and uniqId point to variables. deviceType is a literal that matches the
             * ANDROIDv4 value in the document.
             */
            val FIELDS = arrayOf<ResponseField>(
                ResponseField.forObject(
                    responseName = "registerDevice",
                    fieldName = "registerDevice",
                    arguments = mapOf(
                        "appKey" to mapOf("kind" to "Variable", "variableName" to "appKey"),
                        "uniqId" to mapOf("kind" to "Variable", "variableName" to "uniqId"),
                        "deviceType" to "ANDROIDv4"
                    ),
                    optional = false,
                    conditions = emptyList()
                )
            )
        }
    }

    /**
     * notification_token is the only nullable field, and it matches optional = true in FIELDS[2].
     */
    data class RegisterDevice(val __typename: String, val id_mobile_device: Int, val notification_token: String?) {
        companion object {
            val FIELDS = arrayOf<ResponseField>(
                ResponseField.forString("__typename", "__typename", null, false, emptyList()),
                ResponseField.forInt("id_mobile_device", "id_mobile_device", null, false, emptyList()),
                ResponseField.forString("notification_token", "notification_token", null, true, emptyList())
            )
        }
    }

    class DataFieldMapper : ResponseFieldMapper<Data> {
        /**
         * If registerDevice or __typename is missing, the !! operator throws a
         * NullPointerException instead of producing a partial Data.
         */
        override fun map(responseReader: ResponseReader): Data {
            val registerDevice = responseReader.readObject<RegisterDevice>(Data.FIELDS[0]) { reader: ResponseReader ->
                RegisterDevice(
                    reader.readString(RegisterDevice.FIELDS[0])!!,
                    NullChecks.getNonNull(reader, RegisterDevice.FIELDS[1]),
                    reader.readString(RegisterDevice.FIELDS[2])
                )
            }!!
            return Data(registerDevice)
        }
    }

    companion object {
        /**
         * The \$ escapes stop Kotlin string templates, so a literal $ reaches GraphQL. minify then
         * compacts the whitespace.
         */
        private val OPERATION_DOCUMENT: String =
            QueryDocumentMinifier.minify("mutation RegisterDevice(\$appKey: String!, \$uniqId: String!) {\n  registerDevice(appKey: \$appKey, uniqId: \$uniqId, deviceType: ANDROIDv4) {\n    __typename\n    id_mobile_device\n    notification_token\n  }\n}")

        private val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                // This name must equal the mutation name in OPERATION_DOCUMENT.
                return "RegisterDevice"
            }
        }
    }
}
