/*
 * Describes a GraphQL mutation, built on Apollo's operation API, that adds a stock watchdog for an
 * item at a business. The two ids become the operation variables, which the variables writer puts
 * into the request body as ID custom scalars. A response goes through the simple parser, which
 * calls AddStockWatchdogDataMapper; that mapper hands the nested objects to UserMapper and then
 * the watchdog mapper, each reading fields in FIELDS order into Data, User and
 * AddElasticStockWatchdog. Data's marshaller writes the same tree back out with the same FIELDS
 * arrays, so reading and writing stay aligned only while those arrays match the query document.
 */
package app.graphql.stockwatchdog

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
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
import app.api.graphql.CustomType

@Suppress("MemberVisibilityCanBePrivate")
class AddStockWatchdogMutation(idItem: String, idBusiness: String) :
    Mutation<AddStockWatchdogMutation.Data, AddStockWatchdogMutation.Data, Operation.Variables> {
    /**
     * The parser is given this operation, so it reads the body with the mapper from
     * responseFieldMapper() and the given scalar adapters.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<AddStockWatchdogMutation.Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Wraps the bytes in an okio Buffer and reuses the stream overload, so both inputs share one
     * parsing path.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<AddStockWatchdogMutation.Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Uses ScalarTypeAdapters.DEFAULT, so the ID custom scalar is handled by the default adapters.
     */
    override fun parse(source: BufferedSource): Response<AddStockWatchdogMutation.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<AddStockWatchdogMutation.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * The flags are false for auto-persist and true for including the query document, so the full
     * query text is sent in the body.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    /**
     * The ids are stored as given; empty or malformed strings are not checked here and go straight
     * into the variables.
     */
    val idItem: String = idItem
    val idBusiness: String = idBusiness
    @Transient
    val variables = StockWatchdogVariables()

    override fun operationId(): String {
        return QUERY_DOCUMENT_ID
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    /**
     * Data is both the parsed and the wrapped type, so wrapping returns the same object and keeps
     * null as null.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    override fun variables(): Operation.Variables {
        return variables
    }

    /**
     * A new mapper is created on every call; it holds no state.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return AddStockWatchdogDataMapper()
    }

    /**
     * Lets the caller choose the persisted-query and document flags, unlike the two overloads
     * above, which fix them.
     */
    override fun composeRequestBody(
        autoPersist: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersist, withQueryDocument, scalarTypeAdapters)
    }

    /**
     * Returns the shared OPERATION_NAME object from the companion.
     */
    override fun name(): OperationName {
        return OPERATION_NAME
    }

    override fun toString(): String =
        "AddStockWatchdogMutation(idItem=$idItem, idBusiness=$idBusiness)"

    /**
     * Two mutations are equal when both ids match, whatever the instance; this agrees with
     * hashCode below.
     */
    override fun equals(
        other: Any?
    ): Boolean {
        if (this === other) return true

        if (other !is AddStockWatchdogMutation) return false
        if (idItem != other.idItem) return false
        if (idBusiness != other.idBusiness) return false

        return true
    }

    override fun hashCode(): Int {
        // For example, idItem "a" (hash 97) and idBusiness "b" (hash 98) give 97 * 31 + 98 = 3105;
        // larger values wrap around in Int arithmetic.
        return idItem.hashCode() * 31 + idBusiness.hashCode()
    }

    /**
     * Being inner, this class reads the outer idItem and idBusiness each time it is called rather
     * than copying them.
     */
    inner class StockWatchdogVariables : Operation.Variables() {
        override fun marshaller(): InputFieldMarshaller {
            return StockWatchdogVariablesWriter(this@AddStockWatchdogMutation)
        }

        override fun valueMap(): Map<String, Any?> {
            // A LinkedHashMap keeps the insertion order, so idItem always comes before idBusiness.
            val valueMap: MutableMap<String, Any?> = LinkedHashMap()
            valueMap["idItem"] = idItem
            valueMap["idBusiness"] = idBusiness
            return valueMap
        }
    }

    /**
     * This writer is nested rather than inner, so it takes the mutation explicitly to reach the
     * ids.
     */
    class StockWatchdogVariablesWriter(
        private val mutation: AddStockWatchdogMutation
    )
        : InputFieldMarshaller {
        override fun marshal(
            writer: InputFieldWriter
        ) {
            // The names written here must match the $idItem and $idBusiness variables declared in
            // QUERY_DOCUMENT and the keys used by valueMap.
            writer.writeCustom("idItem", CustomType.ID, mutation.idItem)
            writer.writeCustom("idBusiness", CustomType.ID, mutation.idBusiness)
        }
    }

    /**
     * Holds the result of the mutation: the created watchdog's GraphQL type name and its article
     * id.
     */
    class AddElasticStockWatchdog(
        __typename: String,
        idElasticArticle: String
    ) {
        val __typename: String = __typename
        val idElasticArticle: String = idElasticArticle

        override fun toString(): String =
            "AddElasticStockWatchdog(__typename=$__typename, idElasticArticle=$idElasticArticle)"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is AddElasticStockWatchdog) return false
            if (__typename != other.__typename) return false
            if (idElasticArticle != other.idElasticArticle) return false

            return true
        }

        override fun hashCode(): Int {
            // Combines the fields in the same way as the mutation's hashCode, and agrees with
            // equals.
            return __typename.hashCode() * 31 + idElasticArticle.hashCode()
        }

        companion object {
            /**
             * Order matters: the mapper reads FIELDS[0] as __typename and casts FIELDS[1] to
             * ResponseField.CustomTypeField.
             */
            val FIELDS = arrayOf<ResponseField>(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forCustomType(
                    "idElasticArticle",
                    "idElasticArticle",
                    emptyMap(),
                    false,
                    CustomType.ID
                ,
                    emptyList())
            )
        }
    }

    /**
     * Holds the user object returned at the root of the response, which wraps the watchdog result.
     */
    class User(
        __typename: String,
        addElasticStockWatchdog: AddElasticStockWatchdog
    ) {
        val __typename: String = __typename
        val addElasticStockWatchdog: AddElasticStockWatchdog = addElasticStockWatchdog

        override fun toString(): String =
            "User(__typename=$__typename, addElasticStockWatchdog=$addElasticStockWatchdog)"


        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is User) return false
            if (__typename != other.__typename) return false
            if (addElasticStockWatchdog != other.addElasticStockWatchdog) return false

            return true
        }

        override fun hashCode(): Int {
            return __typename.hashCode() * 31 + addElasticStockWatchdog.hashCode()
        }

        companion object {
            /**
             * The arguments of the addElasticStockWatchdog field refer to the operation variables
             * by name, not by value, so they have to match the variable names in the document.
             */
            val FIELDS = arrayOf<ResponseField>(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forObject(
                    "addElasticStockWatchdog",
                    "addElasticStockWatchdog",
                    // value of arguments
                    mapOf(
                        "idItem" to mapOf("kind" to "Variable", "variableName" to "idItem"),
                        "idBusiness" to mapOf("kind" to "Variable", "variableName" to "idBusiness")
                    ),
                    false,
                    emptyList()
                )
            )
        }
    }

    /**
     * Root of the parsed response; it holds only the non-null user field.
     */
    class Data(user: User) : Operation.Data {
        val user: User = user

        /**
         * The nested writers mirror the response shape: user, then its __typename and
         * addElasticStockWatchdog, and inside that __typename and idElasticArticle.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeObject(FIELDS[0], ResponseFieldMarshaller.invoke { userWriter ->
                userWriter.writeString(User.FIELDS[0], user.__typename)
                userWriter.writeObject(User.FIELDS[1], ResponseFieldMarshaller.invoke { watchdogWriter ->
                    watchdogWriter.writeString(AddElasticStockWatchdog.FIELDS[0], user.addElasticStockWatchdog.__typename)
                    // The id is written through the custom-scalar path, using the ID type attached
                    // to that field.
                    watchdogWriter.writeCustom(AddElasticStockWatchdog.FIELDS[1] as ResponseField.CustomTypeField, user.addElasticStockWatchdog.idElasticArticle)
                })
            })
        }

        override fun toString(): String =
            "Data(user=$user)"


        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is Data) return false
            if (user != other.user) return false

            return true
        }

        override fun hashCode(): Int {
            return user.hashCode()
        }

        companion object {
            val FIELDS = arrayOf<ResponseField>(
                ResponseField.forObject("user", "user", emptyMap(), false, emptyList())
            )
        }
    }

    /**
     * Entry point used by the parser; it reads the root user object and lets UserMapper handle
     * everything below it.
     */
    class AddStockWatchdogDataMapper
        : ResponseFieldMapper<Data> {
        override fun map(reader: ResponseReader): Data {
            val user = reader.readObject<User>(Data.FIELDS[0],
                UserMapper
            )

            // A missing or null user throws NullPointerException here instead of producing a Data
            // object without a user.
            return Data(user = user!!)
        }
    }

    companion object {
        /**
         * The document is minified once, when the companion is first used. Both variables are
         * declared ID!, so neither can be null.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "mutation AddStockWatchdog(\$idItem: ID!, \$idBusiness: ID!) {\n" +
                    "  user {\n" +
                    "    __typename\n" +
                    "    addElasticStockWatchdog(idItem: \$idItem, idBusiness: \$idBusiness) {\n" +
                    "      __typename\n" +
                    "      idElasticArticle\n" +
                    "    }\n" +
                    "  }\n" +
                    "}"
        )

        /**
         * Returned by operationId(); it is a fixed string and is not computed from QUERY_DOCUMENT
         * at runtime.
         */
        val QUERY_DOCUMENT_ID = "b0a9f33d4573be12825f318626f73a4f8428638bbc6ef3707e13937d0e6e691e"

        /**
         * The name returned here matches the operation name used in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "AddStockWatchdog"
            }
        }
    }
}
