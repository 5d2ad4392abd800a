/*
 * Describes a GraphQL mutation that creates a cart for the device identified by token, using
 * Apollo's operation interfaces. To send it, OperationRequestBodyComposer takes the minified
 * QUERY_DOCUMENT, the operation name and variables(). The marshaller behind variables() writes
 * token as the DEVICETOKEN custom scalar and writes params through CreateCartInputMarshaller. To
 * read the reply, every parse overload funnels into SimpleOperationResponseParser, which calls
 * responseFieldMapper(); CreateCartDataMapper then builds the tree Data, DeviceMutation,
 * DeviceMutationBody, CreateCart, Fragments. Each nested class keeps a FIELDS array that the
 * marshaller code indexes by position, so reordering an array without updating those indexes
 * writes values under the wrong field.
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
import app.cart.BaseCartFragment
import cart.HashCombiner
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import cart.CreateCartInput
import cart.CreateCartInputMarshaller
import cart.CustomType as ScalarType

/**
* **CreateCartMutation** - создание новой корзины.
*
* **Входные данные**:
* - `token` - Абстрактный идентификатор девайса.
* - `params` - Входные данные для создания корзины [CreateCartInput].
*
* **Возвращаемые данные** (см. [Data]): статус ошибки либо информация о новой корзине.
*/
class CreateCartMutation(val token: Any, val params: CreateCartInput) : Mutation<CreateCartMutation.Data, CreateCartMutation.Data, Operation.Variables> {
    /**
     * Every other parse overload ends here, and the parser builds Data through
     * responseFieldMapper().
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<CreateCartMutation.Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into a fresh okio Buffer so the overload above can read them as a
     * BufferedSource.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<CreateCartMutation.Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Falls back to ScalarTypeAdapters.DEFAULT, and the ByteString overload below does the same.
     */
    override fun parse(source: BufferedSource): Response<CreateCartMutation.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<CreateCartMutation.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * The two shorter overloads pass false then true, which the three-argument overload below
     * names withOperationId and withQueryDocument, so their body carries the full query text.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)


    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Created once per instance and marked transient for JVM serialization; its methods read token
     * and params from the enclosing mutation on each call.
     */
    @Transient
    private val variables = object : Operation.Variables() {

        // Keys match the $token and $params variable names declared in QUERY_DOCUMENT, and a new
        // map is built on every call.
        override fun valueMap() = mutableMapOf<String, Any>().apply {
            put("token", token)
            put("params", params)
        }

        // The marshaller is given the outer mutation rather than this Variables object, so it
        // writes the same token and params values.
        override fun marshaller(): InputFieldMarshaller = CreateCartVariablesMarshaller(this@CreateCartMutation)
    }

    override fun variables(): Operation.Variables = variables

    override fun responseFieldMapper(): ResponseFieldMapper<Data> = CreateCartDataMapper()

    /**
     * Data is both the operation's data type and its wrapped type, so the parsed value is returned
     * unchanged, null included.
     */
    override fun wrapData(data: Data?) = data

    /**
     * Two mutations are equal when token and params are equal, whatever their identity; hashCode
     * below uses the same two fields so that equal instances hash alike.
     */
    override operator fun equals(other: Any?) = when {
        this === other -> true
        other !is CreateCartMutation -> false
        this.token != other.token -> false
        this.params != other.params -> false
        else -> {
            true
        }
    }

    override fun hashCode(): Int {
        var result = token.hashCode()
        // Example: if token hashes to 7 and params to 3, the result is 31 * 7 + 3 = 220.
        result = 31 * result + params.hashCode()
        return result
    }

    override fun toString() = "CreateCartMutation(token=$token, params=$params)"

    /**
     * Root of the parsed response; deviceMutation is non-null because the mapper asserts that the
     * top-level field is present.
     */
    class Data(
        val deviceMutation: DeviceMutation
    ) : Operation.Data {

        /**
         * Rebuilds the response shape from this object, writing each nested level with the FIELDS
         * of the class that level belongs to, indexed by position.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeObject(FIELDS[0], ResponseFieldMarshaller.invoke { mutationWriter ->
                mutationWriter.writeString(DeviceMutation.FIELDS[0], deviceMutation.typename)
                // The Int error is turned back into a string label with HashCombiner.labelOf
                // before it is written, and a null error writes null.
                mutationWriter.writeString(DeviceMutation.FIELDS[1], deviceMutation.error?.let { HashCombiner.labelOf(it) })
                // When the inner DeviceMutation is null, null is passed as the object marshaller,
                // so the field is written as null.
                mutationWriter.writeObject(DeviceMutation.FIELDS[2], deviceMutation.deviceMutation?.let { body ->
                    ResponseFieldMarshaller.invoke { bodyWriter ->
                        bodyWriter.writeString(DeviceMutationBody.FIELDS[0], body.typename)
                        // The CreateCart object is written entirely by the BaseCartFragment
                        // marshaller, so CreateCart's own typename is not written at this step.
                        bodyWriter.writeObject(DeviceMutationBody.FIELDS[1], body.createCart.fragments.baseCartFragment.marshaller())
                    }
                })
            })
        }

        override operator fun equals(other: Any?) = when {
            this === other -> true
            other !is Data -> false
            this.deviceMutation != other.deviceMutation -> false
            else -> {
                true
            }
        }

        override fun hashCode(): Int {
            return deviceMutation.hashCode()
        }

        override fun toString() = "Data(deviceMutation=$deviceMutation)"

        companion object {

            /**
             * The single top-level field is DeviceMutation, marked required by the false optional
             * flag, and its token argument is bound to the $token variable rather than to a
             * literal.
             */
            val FIELDS = arrayOf(ResponseField.forObject(
                "DeviceMutation",
                "DeviceMutation",
                mapOf(Pair("token", mapOf(Pair("kind", "Variable"), Pair("variableName", "token")))),
                false,
                emptyList()
            ))
        }
    }

    /**
     * Result of the device-scoped mutation: __typename is always present, while Error and the
     * nested DeviceMutation are each optional, matching the optional flags in FIELDS.
     */
    class DeviceMutation(
        val typename: String,
        val error: Int?,
        val deviceMutation: DeviceMutationBody?
    ) {

        override operator fun equals(other: Any?) = when {
            this === other -> true
            other !is DeviceMutation -> false
            this.typename != other.typename -> false
            this.error != other.error -> false
            this.deviceMutation != other.deviceMutation -> false
            else -> {
                true
            }
        }

        /**
         * Null members contribute 0; for example, a typename hash of 5 with both other members
         * null gives (31 * 5 + 0) * 31 + 0 = 4805.
         */
        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + (error?.hashCode() ?: 0)
            result = 31 * result + (deviceMutation?.hashCode() ?: 0)
            return result
        }

        override fun toString() = "DeviceMutation(__typename=$typename, error=$error, deviceMutation=$deviceMutation)"

        companion object {

            /**
             * Order matters, because the marshaller in Data writes __typename, Error and
             * DeviceMutation through indexes 0, 1 and 2.
             */
            val FIELDS = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    emptyMap(),
                    false,
                    emptyList()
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
     * Body of the nested DeviceMutation field; createCart is non-null, matching the required
     * CreateCart entry in FIELDS.
     */
    class DeviceMutationBody(
        val typename: String,
        val createCart: CreateCart
    ) {

        override operator fun equals(other: Any?) = when {
            this === other -> true
            other !is DeviceMutationBody -> false
            this.typename != other.typename -> false
            this.createCart != other.createCart -> false
            else -> {
                true
            }
        }

        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + createCart.hashCode()
            return result
        }

        override fun toString() = "DeviceMutation1(__typename=$typename, createCart=$createCart)"

        companion object {

            /**
             * CreateCart takes its params argument from the $params variable, and Data's
             * marshaller writes it through index 1.
             */
            val FIELDS = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    emptyMap(),
                    false,
                    emptyList()
                ),
                ResponseField.forObject(
                    "CreateCart",
                    "CreateCart",
                    mapOf(Pair("params", mapOf(Pair("kind", "Variable"), Pair("variableName", "params")))),
                    false,
                    emptyList()
                )
            )
        }
    }

    /**
     * The cart returned by CreateCart; its fields come from the BaseCartFragment spread, which is
     * held in fragments.
     */
    class CreateCart(
        val typename: String,
        val fragments: Fragments
    ) {

        override operator fun equals(other: Any?) = when {
            this === other -> true
            other !is CreateCart -> false
            this.typename != other.typename -> false
            this.fragments != other.fragments -> false
            else -> {
                true
            }
        }

        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + fragments.hashCode()
            return result
        }

        override fun toString() = "CreateCart(__typename=$typename, fragments=$fragments)"

        companion object {

            val FIELDS = arrayOf(ResponseField.forString(
                "__typename",
                "__typename",
                emptyMap(),
                false,
                emptyList()
            ), ResponseField.forString(
                "__typename",
                "__typename",
                emptyMap(),
                false,
                emptyList()
            ))
        }

        /**
         * Holds the fragment spread apart from typename, and its equality and hashCode depend only
         * on baseCartFragment.
         */
        class Fragments(
            val baseCartFragment: BaseCartFragment
        ) {

            override operator fun equals(other: Any?) = when {
                this === other -> true
                other !is Fragments -> false
                this.baseCartFragment != other.baseCartFragment -> false
                else -> {
                    true
                }
            }

            override fun hashCode(): Int {
                return baseCartFragment.hashCode()
            }

            override fun toString() = "Fragments(baseCartFragment=$baseCartFragment)"

            companion object {

                val FIELDS = arrayOf(
                    ResponseField.forFragment(
                        "__typename",
                        "__typename",
                        emptyList()
                    )
                )
            }
        }
    }

    /**
     * Entry point for reading the response; responseFieldMapper() returns it to the parser.
     */
    class CreateCartDataMapper : ResponseFieldMapper<Data> {

        /**
         * Reads the required DeviceMutation field through TypedAdapter, and the !! throws a
         * NullPointerException if the response holds no such object.
         */
        override fun map(reader: ResponseReader) = Data(
            deviceMutation = reader.readObject(Data.FIELDS[0], TypedAdapter)!!
        )
    }

    /**
     * Writes the operation's variables into the request body, token first and then params.
     */
    class CreateCartVariablesMarshaller(private val mutation: CreateCartMutation) : InputFieldMarshaller {

        override fun marshal(writer: InputFieldWriter) {
            // token is declared as Any, so it is written through the DEVICETOKEN custom scalar
            // with the adapters handed to composeRequestBody.
            writer.writeCustom("token", ScalarType.DEVICETOKEN, mutation.token)
            // params is nested as an object whose fields CreateCartInputMarshaller writes.
            writer.writeObject("params", CreateCartInputMarshaller(mutation.params))
        }
    }

    override fun name() = OPERATION_NAME

    /**
     * Constant identifier for this operation, which the composer uses when withOperationId is
     * true.
     */
    override fun operationId() = "ae185eda6f42dacef0eee767741f377a66bae4862e0320a44a26d29066f48020"

    /**
     * General form behind the shorter overloads, where the caller chooses whether the body
     * includes the operation id and the query text.
     */
    override fun composeRequestBody(
        withOperationId: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ) = OperationRequestBodyComposer.compose(this, withOperationId, withQueryDocument, scalarTypeAdapters)

    companion object {

        // Minified once when the companion is initialised; the escaped dollar signs keep Kotlin
        // from reading $token and $params as string templates, and both fragment definitions
        // travel in the same document as the mutation.
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("mutation CreateCart(\$token: DeviceToken!, \$params: CreateCartInput!) {\n" +
            "  DeviceMutation(token: \$token) {\n" +
            "    __typename\n" +
            "    Error\n" +
            "    DeviceMutation {\n" +
            "      __typename\n" +
            "      CreateCart(params: \$params) {\n" +
            "        __typename\n" +
            "        ...BaseCartFragment\n" +
            "      }\n" +
            "    }\n" +
            "  }\n" +
            "}\n" +
            "fragment BaseCartFragment on EvreVel {\n" +
            "  __typename\n" +
            "  Id\n" +
            "  Name\n" +
            "  Description\n" +
            "  CreatedAt\n" +
            "  UpdatedAt\n" +
            "  Owner {\n" +
            "    __typename\n" +
            "    ...AccessRightFragment\n" +
            "  }\n" +
            "  AccessRights {\n" +
            "    __typename\n" +
            "    ...AccessRightFragment\n" +
            "  }\n" +
            "  AccessFlags {\n" +
            "    __typename\n" +
            "    Add\n" +
            "    Delete\n" +
            "    Share\n" +
            "  }\n" +
            "}\n" +
            "fragment AccessRightFragment on AccessRight {\n" +
            "  __typename\n" +
            "  Id\n" +
            "  Type\n" +
            "  User {\n" +
            "    __typename\n" +
            "    IdMobileUser\n" +
            "    Name\n" +
            "    Surname\n" +
            "    MobileNumber\n" +
            "    PictureUrl\n" +
            "  }\n" +
            "}")

        // Returns the same name as the mutation declared in QUERY_DOCUMENT.
        val OPERATION_NAME = object : OperationName {
            override fun name() = "CreateCart"
        }
    }
}
