package app.cart.graphql

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import cart.AccessRightError
import cart.AccessRightInput
import cart.CustomType
import cart.DeviceError
import cart.HashCombiner
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Shares a cart: gives the access rights on it (written from its callers: the response selector
 * reads its device error; it is CancelShareRightsFor's counterpart, with the same variables and an
 * AccessRightError result).
 */
class AddRightsToEvreVelMutation(val token: Any, val idCart: String, val accessRights: List<AccessRightInput>) :
    Mutation<AddRightsToEvreVelMutation.Data, AddRightsToEvreVelMutation.Data, Operation.Variables> {
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any?> = linkedMapOf("token" to token, "idCart" to idCart, "accessRights" to accessRights)

        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
            writer.writeCustom("token", CustomType.DEVICETOKEN, token)
            writer.writeCustom("idCart", CustomType.ID, idCart)
            writer.writeList("accessRights") { listItemWriter ->
                accessRights.forEach { listItemWriter.writeObject(it.marshaller()) }
            }
        }
    }

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    override fun operationId(): String = "1c1d54b87d67c500275adab325534535e731e518279310fd17d5fb885f9eaaa7"

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun wrapData(data: Data?): Data? = data

    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { reader ->
        Data(reader.readObject(Data.FIELDS[0]) { mutationReader ->
            DeviceMutation(
                mutationReader.readString(DeviceMutation.FIELDS[0])!!,
                mutationReader.readString(DeviceMutation.FIELDS[1])?.let { raw ->
                    (DeviceError.values().firstOrNull { it.rawValue == raw } ?: DeviceError.UNKNOWN__).ordinal + 1
                },
                mutationReader.readObject(DeviceMutation.FIELDS[2]) { resultReader ->
                    DeviceMutation1(
                        resultReader.readString(DeviceMutation1.FIELDS[0])!!,
                        resultReader.readString(DeviceMutation1.FIELDS[1])?.let { raw ->
                            AccessRightError.values().firstOrNull { it.rawValue == raw } ?: AccessRightError.UNKNOWN__
                        }
                    )
                }
            )
        }!!)
    }

    data class Data(val deviceMutation: DeviceMutation) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeObject(FIELDS[0], ResponseFieldMarshaller.invoke { mutationWriter ->
                mutationWriter.writeString(DeviceMutation.FIELDS[0], deviceMutation.typename)
                mutationWriter.writeString(DeviceMutation.FIELDS[1], deviceMutation.error?.let { HashCombiner.labelOf(it) })
                mutationWriter.writeObject(DeviceMutation.FIELDS[2], deviceMutation.deviceMutation?.let { result ->
                    ResponseFieldMarshaller.invoke { resultWriter ->
                        resultWriter.writeString(DeviceMutation1.FIELDS[0], result.typename)
                        resultWriter.writeString(DeviceMutation1.FIELDS[1], result.addRightsToEvreVel?.rawValue)
                    }
                })
            })
        }

        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject("DeviceMutation", "DeviceMutation",
                    mapOf("token" to mapOf("kind" to "Variable", "variableName" to "token")), false, emptyList())
            )
        }
    }

    /** The device's error is kept as its number (ordinal plus one), as the response selector reads it. */
    data class DeviceMutation(val typename: String, val error: Int?, val deviceMutation: DeviceMutation1?) {
        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forEnum("Error", "Error", emptyMap(), true, emptyList()),
                ResponseField.forObject("DeviceMutation", "DeviceMutation", emptyMap(), true, emptyList())
            )
        }
    }

    data class DeviceMutation1(val typename: String, val addRightsToEvreVel: AccessRightError?) {
        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forEnum("AddRightsToEvreVel", "AddRightsToEvreVel",
                    mapOf(
                        "idCart" to mapOf("kind" to "Variable", "variableName" to "idCart"),
                        "accessRights" to mapOf("kind" to "Variable", "variableName" to "accessRights")
                    ), true, emptyList())
            )
        }
    }

    companion object {
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "mutation AddRightsToEvreVel(\$token: DeviceToken!, \$idCart: ID!, \$accessRights: [AccessRightInput!]!) {\n" +
                "  DeviceMutation(token: \$token) {\n" +
                "    __typename\n" +
                "    Error\n" +
                "    DeviceMutation {\n" +
                "      __typename\n" +
                "      AddRightsToEvreVel(idCart: \$idCart, accessRights: \$accessRights)\n" +
                "    }\n" +
                "  }\n" +
                "}"
        )

        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "AddRightsToEvreVel"
        }
    }
}
