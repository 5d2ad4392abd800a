/*
 * Builds one GraphQL mutation that sends an item id and a business id and reads back a user object
 * holding a typename and a boolean result. The instance keeps the two ids; its variables object
 * exposes them as a map and, through the variables writer, encodes them as ID scalars when a
 * request body is composed. Parsing runs the library parser, which calls the response mapper to
 * build RemoveStockWatchdogData and User. The mapper and the data marshaller both index the same
 * ResponseField arrays, so those arrays fix the field order in both directions.
 */
package app.graphql.stockwatchdog

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import app.blacklist.BooleanFieldReader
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
import java.util.LinkedHashMap

/**
 * Both ids are non-null strings. Equality, hashing and toString use exactly these two values, so
 * two instances with the same ids are interchangeable as map keys.
 */
class RemoveStockWatchdogMutation(
    @JvmField val idItem: String,
    @JvmField val idBusiness: String
) : Mutation<RemoveStockWatchdogMutation.RemoveStockWatchdogData, RemoveStockWatchdogMutation.RemoveStockWatchdogData, Operation.Variables> {
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<RemoveStockWatchdogMutation.RemoveStockWatchdogData> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Wraps the bytes in a fresh okio Buffer so the byte-string overloads reach the BufferedSource
     * parser above.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<RemoveStockWatchdogMutation.RemoveStockWatchdogData> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: BufferedSource): Response<RemoveStockWatchdogMutation.RemoveStockWatchdogData> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<RemoveStockWatchdogMutation.RemoveStockWatchdogData> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Turns automatic persisted queries off and includes the full query document. Only the
     * three-argument overload lets a caller change those flags.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any> {
            // LinkedHashMap keeps insertion order, so idItem is always listed before idBusiness.
            val result: MutableMap<String, Any> = LinkedHashMap()
            result["idItem"] = idItem
            result["idBusiness"] = idBusiness
            return result
        }

        override fun marshaller(): InputFieldMarshaller {
            // The writer gets the mutation itself, so it reads the same two properties the map
            // does.
            return RemoveStockWatchdogVariablesWriter(this@RemoveStockWatchdogMutation)
        }
    }

    override fun name(): OperationName = operationName

    /**
     * A fixed string, not derived from the ids, so every instance returns the same value.
     */
    override fun operationId(): String = "17e8222e1d35ce26d653d31a213013d59acc4ee1ed18b596195752e9a3407b30"

    override fun queryDocument(): String = queryDocument

    override fun wrapData(data: RemoveStockWatchdogData?): RemoveStockWatchdogData? = data

    override fun responseFieldMapper(): ResponseFieldMapper<RemoveStockWatchdogData> = RemoveStockWatchdogResponseMapper()

    override fun variables(): Operation.Variables = variables

    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    override fun toString(): String = "RemoveStockWatchdogMutation(idItem=$idItem, idBusiness=$idBusiness)"

    /**
     * Int arithmetic wraps on overflow. For example, ids "a" and "b" give 97 * 31 + 98 = 3105.
     */
    override fun hashCode(): Int = idItem.hashCode() * 31 + idBusiness.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RemoveStockWatchdogMutation) return false
        val that: RemoveStockWatchdogMutation = other
        return idItem == that.idItem && idBusiness == that.idBusiness
    }

    class RemoveStockWatchdogData(
        @JvmField val user: User
    ) : Operation.Data {
        /**
         * Writes the user object under fields[0], then its typename and boolean under
         * User.fields[0] and User.fields[1], in the same order the mapper reads them.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeObject(fields[0], ResponseFieldMarshaller.invoke { userWriter ->
                userWriter.writeString(User.fields[0], user.__typename)
                userWriter.writeBoolean(User.fields[1], user.removeElasticStockWatchdog)
            })
        }

        override fun toString(): String = "Data(user=$user)"

        override fun hashCode(): Int = user.hashCode()

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is RemoveStockWatchdogData) return false
            return user == other.user
        }

        companion object {
            internal val fields: Array<ResponseField> = arrayOf(ResponseField.forObject("user", "user", emptyMap(), false, emptyList()
            ))
        }
    }

    class RemoveStockWatchdogResponseMapper : ResponseFieldMapper<RemoveStockWatchdogData> {
        /**
         * The !! operators throw NullPointerException if the reader returns null for the user
         * object or its typename.
         */
        override fun map(reader: ResponseReader): RemoveStockWatchdogData {
            // The nested user object is read from its own reader
            return RemoveStockWatchdogData(reader.readObject(RemoveStockWatchdogData.fields[0]) { userReader: ResponseReader ->
                User(userReader.readString(User.fields[0])!!, BooleanFieldReader.read(userReader, User.fields[1]))
            }!!
            )
        }

    }

    class User internal constructor(
        @JvmField val __typename: String,
        @JvmField val removeElasticStockWatchdog: Boolean
    ) {
        override fun toString(): String = "User(__typename=$__typename, removeElasticStockWatchdog=$removeElasticStockWatchdog)"

        /**
         * Starting from 0, the result is 31 times the typename hash, plus 1 when the flag is true
         * or 0 when it is false.
         */
        override fun hashCode(): Int {
            var result: Int = 0
            result = 31 * result + __typename.hashCode()
            result = 31 * result + (if (removeElasticStockWatchdog) 1 else 0)
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is RemoveStockWatchdogMutation.User) return false
            val that: RemoveStockWatchdogMutation.User = other
            return ((__typename == that.__typename) && (removeElasticStockWatchdog == that.removeElasticStockWatchdog))
        }

        companion object {
            /**
             * Index 0 is the typename and index 1 is the boolean. The boolean's arguments name the
             * idItem and idBusiness variables, matching the keys in the variables map, so renaming
             * one side means renaming the other.
             */
            internal val fields: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()
            ), ResponseField.forBoolean("removeElasticStockWatchdog", "removeElasticStockWatchdog", mapOf<String, Any>("idItem" to mapOf<String, Any>(
                    "kind" to "Variable", "variableName" to "idItem"), "idBusiness" to mapOf<String, Any>(
                    "kind" to "Variable", "variableName" to "idBusiness")), false, emptyList()
            ))
        }
    }

    class RemoveStockWatchdogVariablesWriter(
        private val mutation: RemoveStockWatchdogMutation
    ) : InputFieldMarshaller {
        override fun marshal(writer: InputFieldWriter) {
            // The ids are written with the ID custom type rather than as plain strings, so the
            // scalar adapters decide how they are encoded.
            writer.writeCustom("idItem", CustomType.ID, mutation.idItem)
            writer.writeCustom("idBusiness", CustomType.ID, mutation.idBusiness)
        }

    }

    companion object {
        /**
         * Minified once when the companion object is initialised and shared by all instances. Each
         * ${'$'} template yields the literal dollar sign that GraphQL variable names need.
         */
        public val queryDocument: String = QueryDocumentMinifier.minify(
            "mutation RemoveStockWatchdog(${'$'}idItem: ID!, ${'$'}idBusiness: ID!) {\n  user {\n    __typename\n    removeElasticStockWatchdog(idItem: ${'$'}idItem, idBusiness: ${'$'}idBusiness)\n  }\n}"
        )

        public val operationName: OperationName = object : OperationName {
            override fun name(): String = "RemoveStockWatchdog"
        }
    }
}
