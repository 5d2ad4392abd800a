/*
 * Describes the SetSelectedEvreVel GraphQL mutation for an Apollo client. It carries a device
 * token and a cart id, composes the request body, and parses the reply into nested data classes.
 * OperationRequestBodyComposer pulls MUTATION_DOCUMENT, OPERATION_ID and the variables from this
 * object, while each parse overload ends in SimpleOperationResponseParser, which reads through
 * SetSelectedEvreVelResponseParser. The reply nests an outer DeviceMutation holding an error and
 * an inner node whose only payload is an enum. The FIELDS arrays, the marshaller and the mutation
 * text must name the same fields.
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
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import okio.ByteString
import cart.CartIdError
import cart.CustomType as ScalarType
import cart.HashCombiner
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller

/**
 * Equality follows token and idCart. token is written as the DEVICETOKEN custom scalar, not
 * PUBLICTOKEN.
 */
data class SetSelectedEvreVelMutation(val token: Any, val idCart: String) :
    Mutation<SetSelectedEvreVelMutation.MutationData, SetSelectedEvreVelMutation.MutationData, Operation.Variables> {
    /**
     * This is the main parse path, and the other three overloads reach it.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<SetSelectedEvreVelMutation.MutationData> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * A Buffer turns the ByteString into a source for the same streaming parser.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<SetSelectedEvreVelMutation.MutationData> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * These one-argument overloads use ScalarTypeAdapters.DEFAULT, so custom scalar adapters can
     * only be supplied through the two-argument forms.
     */
    override fun parse(source: BufferedSource): Response<SetSelectedEvreVelMutation.MutationData> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<SetSelectedEvreVelMutation.MutationData> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * autoPersistQueries is false and withQueryDocument is true, so the full mutation text is sent
     * with every request built here.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)


    companion object {
        // operationId() returns this value for the composer, which receives it together with
        // MUTATION_DOCUMENT.
        val OPERATION_ID = "52e0645ab26132fba83f02a7386c99318bd9461c91be1614fcabe0d54960bc08"
        /**
         * SetSelectedEvreVel has no selection set because it yields an enum. DeviceMutationNode
         * reads it as an ENUM field.
         */
        val MUTATION_DOCUMENT = QueryDocumentMinifier.minify(
            "mutation SetSelectedEvreVel(\$token: DeviceToken!, \$idCart: ID!) {\n" +
                "  DeviceMutation(token: \$token) {\n" +
                "    __typename\n" +
                "    Error\n" +
                "    DeviceMutation {\n" +
                "      __typename\n" +
                "      SetSelectedEvreVel(idCart: \$idCart)\n" +
                "    }\n" +
                "  }\n" +
                "}"
        )

        // This must match the operation name written in MUTATION_DOCUMENT.
        val OPERATION: OperationName = object : OperationName {
            override fun name(): String {
                return "SetSelectedEvreVel"
            }
        }
    }

    /**
     * Java serialization skips this transient backing field. The anonymous object reads token and
     * idCart from the constructor each time it is used.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {

        override fun marshaller(): InputFieldMarshaller {
            return object : InputFieldMarshaller {
                override fun marshal(writer: InputFieldWriter) {
                    // These names must equal the $token and $idCart variables declared in
                    // MUTATION_DOCUMENT. token goes through the DEVICETOKEN adapter and idCart
                    // through the ID adapter.
                    writer.writeCustom("token", ScalarType.DEVICETOKEN, token)
                    writer.writeCustom("idCart", ScalarType.ID, idCart)
                }
            }
        }

        override fun valueMap(): Map<String, Any> {
            // Insertion order is kept, so token comes before idCart whenever the map is iterated.
            val valueMap = LinkedHashMap<String, Any>()
            valueMap["token"] = token
            valueMap["idCart"] = idCart
            return valueMap
        }
    }


    override fun operationId(): String {
        return OPERATION_ID
    }

    override fun queryDocument(): String {
        return MUTATION_DOCUMENT
    }

    override fun variables(): Operation.Variables {
        return variables;
    }

    override fun responseFieldMapper(): ResponseFieldMapper<MutationData> {
        return SetSelectedEvreVelResponseParser()
    }

    override fun name(): OperationName {
        return OPERATION;
    }

    /**
     * Data is returned unchanged, so both data type parameters are MutationData.
     */
    override fun wrapData(data: MutationData?): MutationData? {
        return data
    }


    /**
     * Only this overload lets the caller set the persisted-query and document flags.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean, withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        return OperationRequestBodyComposer.compose(
            this,
            autoPersistQueries,
            withQueryDocument,
            scalarTypeAdapters
        )
    }

    //------------------------------------------------------------------------------------------------
    //---------------------------------------------------------------------------------------  Data

    data class MutationData(val deviceMutation: DeviceMutationField) : Operation.Data {

        /**
         * Writes the reply back in the order the FIELDS arrays give. The outer DeviceMutation gets
         * its typename and error label, and the inner node is written only when it is present.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeObject(FIELDS[0], ResponseFieldMarshaller.invoke { mutationWriter ->
                mutationWriter.writeString(DeviceMutationField.FIELDS[0], deviceMutation.typename)
                // The Int error is turned back into a label through HashCombiner.labelOf. When
                // error is null, null is written and labelOf is not called.
                mutationWriter.writeString(DeviceMutationField.FIELDS[1], deviceMutation.error?.let { HashCombiner.labelOf(it) })
                mutationWriter.writeObject(DeviceMutationField.FIELDS[2], deviceMutation.deviceMutation?.let { node ->
                    ResponseFieldMarshaller.invoke { nodeWriter ->
                        nodeWriter.writeString(DeviceMutationNode.FIELDS[0], node.typename)
                        // Writes the enum's rawValue, or null when the mutation returned no value.
                        nodeWriter.writeString(DeviceMutationNode.FIELDS[1], node.setSelectedEvreVel?.rawValue)
                    }
                })
            })
        }

        override fun toString(): String {
            return "Data(deviceMutation=$deviceMutation)"
        }

        companion object {
            /**
             * This root field binds the token argument to $token. It is non-null, matching the !!
             * in the parser.
             */
            val FIELDS = arrayOf(
                ResponseField.forObject("DeviceMutation", "DeviceMutation",
                    mapOf("token" to mapOf("kind" to "Variable", "variableName" to "token")),
                    false, emptyList()
                )
            )
        }
    }

    /**
     * Two levels share the name DeviceMutation: this outer object carries Error, and
     * DeviceMutationNode sits inside it.
     */
    data class DeviceMutationField(
        val typename: String,
        val error: Int?,
        val deviceMutation: DeviceMutationNode?
    ) {

        override fun toString(): String {
            return "DeviceMutation(__typename=$typename, error=$error, deviceMutation=$deviceMutation)"
        }

        companion object {
            /**
             * The marshaller reads these by position: 0 is __typename, 1 is Error and 2 is the
             * inner node.
             */
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forEnum("Error", "Error", emptyMap(), true, emptyList()),
                ResponseField.forObject("DeviceMutation", "DeviceMutation", emptyMap(), true,
                    emptyList()
                )
            )
        }
    }

    /**
     * setSelectedEvreVel holds the CartIdError enum value that the mutation yields.
     */
    data class DeviceMutationNode(
        val typename: String,
        val setSelectedEvreVel: CartIdError?
    ) {

        override fun toString(): String {
            return "DeviceMutation1(__typename=$typename, setSelectedEvreVel=$setSelectedEvreVel)"
        }

        companion object {
            /**
             * The enum field carries the idCart argument binding itself. It is flagged nullable,
             * so setSelectedEvreVel may be null.
             */
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forEnum(
                    "SetSelectedEvreVel",
                    "SetSelectedEvreVel",
                    mapOf("idCart" to mapOf("kind" to "Variable", "variableName" to "idCart")),
                    true,
                    emptyList()
                )
            )
        }
    }

    /**
     * Parser for the GraphQL mutation response
     */
    class SetSelectedEvreVelResponseParser : ResponseFieldMapper<MutationData> {
        override fun map(reader: ResponseReader): MutationData {
            // TypedItemAdapter reads the outer DeviceMutation object. If the reader returns null,
            // !! throws NullPointerException before any MutationData is built.
            val deviceMutation = reader.readObject(MutationData.FIELDS[0], TypedItemAdapter)!!
            return MutationData(deviceMutation)
        }
    }
}
