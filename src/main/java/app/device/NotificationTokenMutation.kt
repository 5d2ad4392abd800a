/*
 * Describes a GraphQL mutation that sends a notification token together with a DeviceParams input
 * and reads back the updated device record. The token and params become the $t and $p variables,
 * and params is written as an input object through DeviceParamsAdapter. Replies pass through parse
 * to NotificationTokenResponseMapper and UpdateDeviceFieldMapper, which turns the device enum name
 * into an Int id. Data.marshaller reverses that with DeviceTypes.nameOf, so reading and writing
 * depend on the same DeviceTypes table. Equality and hashing cover both token and params.
 */
package app.device

import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import app.device2.DeviceParams
import app.device2.DeviceParamsAdapter
import app.device2.DeviceTypes
import app.device2.ParamType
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

class NotificationTokenMutation(val token: String, val params: DeviceParams) : Mutation<NotificationTokenMutation.Data, NotificationTokenMutation.Data, Operation.Variables>
{
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<NotificationTokenMutation.Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * The ByteString overloads wrap the bytes in a new okio Buffer and delegate; the overloads
     * without adapters use ScalarTypeAdapters.DEFAULT.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<NotificationTokenMutation.Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: BufferedSource): Response<NotificationTokenMutation.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<NotificationTokenMutation.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Passes autoPersistQueries false and withQueryDocument true, following the positional order
     * of the three-argument overload.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)


    @Transient
    private val variables: Operation.Variables

    /**
     * Runs after the primary constructor has set token and params, so the anonymous object
     * captures both. The keys t and p must match $t and $p in QUERY_DOCUMENT. valueMap stores
     * params as the raw object, while marshaller writes it through DeviceParamsAdapter.
     */
    init {
        variables = object : Operation.Variables() {
            override fun valueMap(): Map<String, Any> {
                val result = LinkedHashMap<String, Any>()
                result["t"] = token
                result["p"] = params
                return result
            }

            override fun marshaller(): InputFieldMarshaller {
                return InputFieldMarshaller { writer ->
                    writer.writeString("t", token)
                    writer.writeObject("p", DeviceParamsAdapter(params))
                }
            }
        }
    }

    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return NotificationTokenResponseMapper()
    }

    override fun toString(): String {
        return "NotificationTokenMutation(t=$token, p=$params)"
    }

    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    override fun name(): OperationName {
        return OPERATION
    }

    override fun operationId(): String {
        return "916fc6a9056413dae752f6c71fb4ab058b9a43db06ada9013b9ac3638cbb9aea"
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    override fun wrapData(data: Data?): Data? {
        return data
    }

    override fun equals(o: Any?): Boolean {
        if (this === o) {
            return true
        }
        if (o !is NotificationTokenMutation) {
            return false
        }
        return token == o.token && params == o.params
    }

    /**
     * A token hash h1 and a params hash h2 give 31*h1 + h2. It leans on DeviceParams' own
     * hashCode, just as equals leans on its equals.
     */
    override fun hashCode(): Int {
        var result = 0
        result = 31 * result + this.token.hashCode()
        return 31 * result + this.params.hashCode()
    }

    override fun variables(): Operation.Variables {
        return variables
    }

    class Data(val updateDevice: UpdateDevice) : Operation.Data {
        /**
         * Writes the device id back as an enum name via DeviceTypes.nameOf. An unrecognised name
         * was read as 8, so it comes back out as nameOf(8) and the original name is not kept. The
         * cast of FIELDS[3] to CustomTypeField holds because that field is built with
         * forCustomType.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeObject(FIELDS[0], ResponseFieldMarshaller.invoke { deviceWriter ->
                deviceWriter.writeString(UpdateDevice.FIELDS[0], updateDevice.typename)
                deviceWriter.writeString(UpdateDevice.FIELDS[1], DeviceTypes.nameOf(updateDevice.idMobileDevice))
                deviceWriter.writeString(UpdateDevice.FIELDS[2], updateDevice.notificationToken)
                deviceWriter.writeCustom(UpdateDevice.FIELDS[3] as ResponseField.CustomTypeField, updateDevice.notificationTokenLastUpdate)
                deviceWriter.writeInt(UpdateDevice.FIELDS[4], updateDevice.idCustomer)
                deviceWriter.writeInt(UpdateDevice.FIELDS[5], updateDevice.idMobileUser)
            })
        }

        override fun toString(): String {
            return "Data(updateDevice=$updateDevice)"
        }

        override fun equals(o: Any?): Boolean {
            if (this === o) {
                return true
            }
            if (o !is Data) {
                return false
            }
            return updateDevice == o.updateDevice
        }

        override fun hashCode(): Int {
            return updateDevice.hashCode()
        }

        companion object {
            /**
             * updateDevice takes two arguments, t and p, each bound to the variable of the same
             * name; false marks the object as non-null in the reply.
             */
            internal val FIELDS = arrayOf<ResponseField>(
                ResponseField.forObject("updateDevice", "updateDevice", mapOf<String, Any>(
                    "t" to mapOf<String, Any>(
                        "kind" to "Variable",
                        "variableName" to "t"
                    ),
                    "p" to mapOf<String, Any>(
                        "kind" to "Variable",
                        "variableName" to "p"
                    )
                ), false, emptyList())
            )
        }
    }

    class NotificationTokenResponseMapper : ResponseFieldMapper<Data> {

        override fun map(reader: ResponseReader): Data {

            // The nested reader goes to UpdateDeviceFieldMapper; the !! throws when the reply
            // carries no updateDevice object.
            val updateDevice = reader.readObject(Data.FIELDS[0]) { reader -> UpdateDeviceFieldMapper(reader) }!!

            return Data(updateDevice)
        }
    }

    /**
     * Reply record in which idMobileDevice holds the id found for the device enum name, not the
     * name itself. The nullable properties line up with the fields flagged optional in FIELDS:
     * notification_token, notification_token_last_update and id_mobile_user.
     * notificationTokenLastUpdate stays Any? because it is read as a custom scalar.
     */
    @Suppress("unused")
    class UpdateDevice(
        val typename: String,
        val idMobileDevice: Int,
        val notificationToken: String?,
        val notificationTokenLastUpdate: Any?,
        val idCustomer: Int,
        val idMobileUser: Int?
    ) {

        /**
         * Null properties add 0, so a record with null token, timestamp and user hashes from
         * typename, device id and customer id alone.
         */
        override fun hashCode(): Int {
            var result = 0
            result = 31 * result + this.typename.hashCode()
            result = 31 * result + this.idMobileDevice.hashCode()
            result = 31 * result + if (this.notificationToken == null) 0 else this.notificationToken.hashCode()
            result = 31 * result + if (this.notificationTokenLastUpdate == null) 0 else this.notificationTokenLastUpdate.hashCode()
            result = 31 * result + this.idCustomer
            return 31 * result + if (this.idMobileUser == null) 0 else this.idMobileUser.hashCode()
        }

        /**
         * Shows the device through DeviceTypes.serialNameOf, a different lookup from the nameOf
         * used when writing.
         */
        override fun toString(): String {
            return "UpdateDevice(__typename=$typename, device=${DeviceTypes.serialNameOf(idMobileDevice)}, notification_token=$notificationToken, notification_token_last_update=$notificationTokenLastUpdate, id_customer=$idCustomer, id_mobile_user=$idMobileUser)"
        }

        override fun equals(o: Any?): Boolean {
            if (this === o) {
                return true
            }
            if (o !is UpdateDevice) {
                return false
            }
            if (this.typename != o.typename) {
                return false
            }
            if (this.idMobileDevice != o.idMobileDevice) {
                return false
            }
            // For the nullable fields, a null on this side equals only a null on the other side.
            // Otherwise the comparison calls equals, so the timestamp check depends on the type
            // the custom adapter produced.
            if (if (this.notificationToken == null) o.notificationToken != null else this.notificationToken != o.notificationToken) {
                return false
            }
            if (if (this.notificationTokenLastUpdate == null)
                    o.notificationTokenLastUpdate != null
                else
                    this.notificationTokenLastUpdate != o.notificationTokenLastUpdate
            ) {
                return false
            }
            if (this.idCustomer != o.idCustomer) {
                return false
            }

            if (this.idMobileUser != o.idMobileUser) {
                return false
            }
            return true
        }

        companion object {
            /**
             * This order is the read order in UpdateDeviceFieldMapper and the write order in
             * Data.marshaller. device is declared as an enum field but is read and written as a
             * string. The boolean marks which fields may be null.
             */
            internal val FIELDS = arrayOf<ResponseField>(
                ResponseField.forString("__typename", "__typename", null, false, emptyList()),
                ResponseField.forEnum("device", "device", null, false, emptyList()),
                ResponseField.forString("notification_token", "notification_token", null, true, emptyList()),
                ResponseField.forCustomType("notification_token_last_update", "notification_token_last_update", null, true, ParamType.TSDATE, emptyList()),
                ResponseField.forInt("id_customer", "id_customer", null, false, null),
                ResponseField.forInt("id_mobile_user", "id_mobile_user", null, true, null)
            )
        }
    }

    companion object {
        /**
         * Declares both variables as required: t is a String and p a DeviceParams input; ${'$'}
         * keeps them literal in the Kotlin string.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""mutation NotificationToken(${'$'}t: String!, ${'$'}p: DeviceParams!) {
  updateDevice(t: ${'$'}t, p: ${'$'}p) {
    __typename
    device
    notification_token
    notification_token_last_update
    id_customer
    id_mobile_user
  }
}""")

        val OPERATION: OperationName = object : OperationName {
            override fun name(): String {
                return "NotificationToken"
            }
        }
    }
}
