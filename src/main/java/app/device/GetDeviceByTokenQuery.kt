/*
 * Describes a GraphQL query that looks up a device by a token string and yields its type name and
 * integer id. Requests are composed from QUERY_DOCUMENT, operationId and the variables object,
 * whose single token value feeds the $token argument. Replies go through parse into
 * SimpleOperationResponseParser, which uses DeviceByTokenResponseMapper; that mapper hands the
 * nested object to DeviceByTokenFieldMapper. Data.marshaller writes the same fields back in
 * DeviceByToken.FIELDS order. Two queries with the same token are equal and hash alike.
 */
package app.device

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
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import okio.ByteString

class GetDeviceByTokenQuery(val token: String) : Query<GetDeviceByTokenQuery.Data, GetDeviceByTokenQuery.Data, Operation.Variables> {
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<GetDeviceByTokenQuery.Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * The ByteString overloads copy the bytes into a fresh okio Buffer and reuse the
     * BufferedSource path; the overloads without adapters pass ScalarTypeAdapters.DEFAULT.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<GetDeviceByTokenQuery.Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: BufferedSource): Response<GetDeviceByTokenQuery.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<GetDeviceByTokenQuery.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Positionally these pass autoPersistQueries false and withQueryDocument true, as the
     * three-argument overload below shows, so by default the full query text goes into the body.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)


    @Transient
    private val variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any> {
            val result = LinkedHashMap<String, Any>()
            result["token"] = token
            return result
        }

        override fun marshaller(): InputFieldMarshaller {
            return InputFieldMarshaller { writer -> writer.writeString("token", token) }
        }
    }

    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return DeviceByTokenResponseMapper()
    }

    override fun toString(): String {
        return "GetDeviceByTokenQuery(token=$token)"
    }

    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    override fun name(): OperationName {
        return OPERATION
    }

    /**
     * Fixed value returned for every instance, whatever the token.
     */
    override fun operationId(): String {
        return "8932b2e11d9339a3aeac4850b07254be6f6f7f3ce0371be9cb38d746036a48e1"
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    /**
     * Data is both the operation data and the wrapped type in the Query signature, so the value
     * passes through unchanged, null included.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    override fun equals(o: Any?): Boolean {
        if (this === o) {
            return true
        }
        if (o !is GetDeviceByTokenQuery) {
            return false
        }
        return token == o.token
    }

    override fun hashCode(): Int {
        return token.hashCode()
    }

    override fun variables(): Operation.Variables {
        return variables
    }

    /**
     * Root of the reply, holding one non-null deviceByToken object; the marshaller nests the type
     * name and id under FIELDS[0] in DeviceByToken.FIELDS order, the reverse of the mapper.
     */
    class Data(val deviceByToken: DeviceByToken) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeObject(FIELDS[0], ResponseFieldMarshaller.invoke { deviceWriter ->
                deviceWriter.writeString(DeviceByToken.FIELDS[0], deviceByToken.typename)
                deviceWriter.writeInt(DeviceByToken.FIELDS[1], deviceByToken.idMobileDevice)
            })
        }

        companion object {
            /**
             * The argument map fills the field's t argument from the token variable, mirroring
             * deviceByToken(t: $token) in QUERY_DOCUMENT; false marks the object as non-null.
             */
            internal val FIELDS = arrayOf<ResponseField>(
                ResponseField.forObject("deviceByToken", "deviceByToken", mapOf<String, Any>(
                    "t" to mapOf<String, Any>(
                        "kind" to "Variable",
                        "variableName" to "token"
                    )
                ), false, emptyList())
            )
        }

        override fun toString(): String {
            return "Data(deviceByToken=$deviceByToken)"
        }

        override fun equals(o: Any?): Boolean {
            if (this === o) {
                return true
            }
            if (o !is Data) {
                return false
            }
            return deviceByToken == o.deviceByToken
        }

        override fun hashCode(): Int {
            return deviceByToken.hashCode()
        }
    }

    class DeviceByTokenResponseMapper : ResponseFieldMapper<Data> {

        /**
         * readObject hands the nested reader to DeviceByTokenFieldMapper; the !! throws a
         * NullPointerException when the reply carries no deviceByToken object.
         */
        override fun map(reader: ResponseReader): Data {
            val deviceByToken = reader.readObject(Data.FIELDS[0]) { reader ->
                DeviceByTokenFieldMapper(reader)
            }!!
            return Data(deviceByToken)
        }
    }

    /**
     * Reply object with the GraphQL __typename and the device id as an Int; FIELDS fixes the read
     * and write order, __typename at index 0 and id_mobile_device at 1.
     */
    @Suppress("unused")
    class DeviceByToken(
        val typename: String,
        val idMobileDevice: Int
    ) {
        companion object {
            internal val FIELDS = arrayOf<ResponseField>(
                ResponseField.forString("__typename", "__typename", null, false, emptyList()),
                ResponseField.forInt("id_mobile_device", "id_mobile_device", null, false, emptyList())
            )
        }

        override fun toString(): String {
            return "DeviceByToken(__typename=$typename, id_mobile_device=$idMobileDevice)"
        }

        override fun equals(o: Any?): Boolean {
            if (this === o) {
                return true
            }
            if (o !is DeviceByToken) {
                return false
            }
            if (this.typename != o.typename) {
                return false
            }
            return idMobileDevice == o.idMobileDevice
        }

        /**
         * Folds the two fields with multiplier 31: a typename hash of 10 and id 7 give 31*0 + 10 =
         * 10, then 31*10 + 7 = 317. Matches equals, which compares the same two fields.
         */
        override fun hashCode(): Int {
            var result = 0
            result = 31 * result + this.typename.hashCode()
            return 31 * result + idMobileDevice
        }
    }

    companion object {
        /**
         * Minified before use; the ${'$'} escapes stop Kotlin from reading $token as string
         * interpolation.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""query GetDeviceByToken(${'$'}token: String!) {
  deviceByToken(t: ${'$'}token) {
    __typename
    id_mobile_device
  }
}""")

        val OPERATION = object : OperationName {
            override fun name(): String {
                return "GetDeviceByToken"
            }
        }
    }

}
