/*
 * Builds a GraphQL mutation that sends one integer watchdog id and reads back a user object
 * holding a typename and a boolean result. The Kotlin property is called id, but the variables
 * map, the variables writer, the field arguments and the query document all use the key
 * id_elastic_watchdog. A response is parsed by the library parser, which calls the response
 * mapper. The data marshaller writes the same fields back in the order given by the companion
 * ResponseField arrays.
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
import java.util.LinkedHashMap

/**
 * Equality and hashing depend only on id, so two mutations for the same watchdog id compare equal.
 */
class RemoveWatchdogMutation(
    @JvmField val id: Int
) : Mutation<RemoveWatchdogMutation.RemoveWatchdogData, RemoveWatchdogMutation.RemoveWatchdogData, Operation.Variables> {
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<RemoveWatchdogMutation.RemoveWatchdogData> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into a new okio Buffer so that both byte-string overloads share the
     * BufferedSource path.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<RemoveWatchdogMutation.RemoveWatchdogData> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: BufferedSource): Response<RemoveWatchdogMutation.RemoveWatchdogData> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<RemoveWatchdogMutation.RemoveWatchdogData> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Keeps automatic persisted queries off and always includes the query document. The
     * three-argument overload is the only one that exposes these flags.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    /**
     * A transient field, so Java serialization leaves it out. It reads id from the enclosing
     * mutation each time.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any> {
            val result: MutableMap<String, Any> = LinkedHashMap()
            // The key is the GraphQL variable name, not the property name. It must match the
            // writer below and the variable referenced in User.fields[1].
            result["id_elastic_watchdog"] = id
            return result
        }

        override fun marshaller(): InputFieldMarshaller {
            // The writer receives the mutation, so map and writer always agree on the current id.
            return RemoveWatchdogVariablesWriter(this@RemoveWatchdogMutation)
        }
    }

    override fun name(): OperationName = operationName
    /**
     * A constant identifier, identical for every id value.
     */
    override fun operationId(): String = "04bc368282aac9ba3ad72844af752980c9e08c5448f6b5c439e034d7b3778152"

    override fun queryDocument(): String = queryDocument

    override fun wrapData(data: RemoveWatchdogData?): RemoveWatchdogData? = data

    override fun responseFieldMapper(): ResponseFieldMapper<RemoveWatchdogData> = RemoveWatchdogResponseMapper()

    override fun variables(): Operation.Variables = variables

    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    override fun toString(): String = "RemoveWatchDogMutation(id_elastic_watchdog=$id)"

    /**
     * Returns the id unchanged, so watchdog 42 hashes to 42.
     */
    override fun hashCode(): Int = id

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RemoveWatchdogMutation) return false
        return id == other.id
    }

    class RemoveWatchdogData(
        @JvmField val user: User
    ) : Operation.Data {
        /**
         * Writes user under fields[0], then the typename and the removeElasticWatchdog flag at
         * indexes 0 and 1 of User.fields, in the same order the mapper reads them.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeObject(fields[0], ResponseFieldMarshaller.invoke { userWriter ->
                userWriter.writeString(User.fields[0], user.__typename)
                userWriter.writeBoolean(User.fields[1], user.removeElasticWatchdog)
            })
        }

        override fun toString(): String = "Data(user=$user)"

        override fun hashCode(): Int = user.hashCode()

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is RemoveWatchdogData) return false
            return user == other.user
        }

        companion object {
            internal val fields: Array<ResponseField> = arrayOf(ResponseField.forObject("user", "user", emptyMap(), false, emptyList()
            ))
        }
    }

    class RemoveWatchdogResponseMapper : ResponseFieldMapper<RemoveWatchdogData> {
        // The nested user object is read from its own reader
        override fun map(reader: ResponseReader): RemoveWatchdogData = RemoveWatchdogData(reader.readObject(
            RemoveWatchdogData.fields[0]
        ) { userReader: ResponseReader ->
            User(userReader.readString(User.fields[0])!!, BooleanFieldReader.read(userReader, User.fields[1]))
        }!!)

    }

    class User internal constructor(
        @JvmField val __typename: String,
        @JvmField val removeElasticWatchdog: Boolean
    ) {
        override fun toString(): String = "User(__typename=$__typename, removeElasticWatchdog=$removeElasticWatchdog)"

        /**
         * Starting from 0, the result is 31 times the typename hash, plus 1 for true or 0 for
         * false.
         */
        override fun hashCode(): Int {
            var result: Int = 0
            result = 31 * result + __typename.hashCode()
            result = 31 * result + (if (removeElasticWatchdog) 1 else 0)
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is User) return false
            val that: User = other
            return ((__typename == that.__typename) && (removeElasticWatchdog == that.removeElasticWatchdog))
        }

        companion object {
            /**
             * The boolean field takes one argument, bound to the id_elastic_watchdog variable.
             * Index order here is relied on by both the marshaller and the mapper.
             */
            internal val fields: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()
            ), ResponseField.forBoolean("removeElasticWatchdog", "removeElasticWatchdog", mapOf<String, Any>(
                    "id_elastic_watchdog" to mapOf<String, Any>(
                        "kind" to "Variable", "variableName" to "id_elastic_watchdog")),
                false, emptyList()
            ))
        }
    }

    class RemoveWatchdogVariablesWriter(
        private val mutation: RemoveWatchdogMutation
    ) : InputFieldMarshaller {
        override fun marshal(writer: InputFieldWriter) {
            // Encoded as a plain GraphQL Int under the same key the variables map uses.
            writer.writeInt("id_elastic_watchdog", mutation.id)
        }
    }

    companion object {
        /**
         * Minified once in the companion object. The declared variable is a non-null Int, which
         * matches the non-null Kotlin id.
         */
        val queryDocument: String = QueryDocumentMinifier.minify(
            "mutation RemoveWatchDog(${'$'}id_elastic_watchdog: Int!) {\n  user {\n    __typename\n    removeElasticWatchdog(id_elastic_watchdog: ${'$'}id_elastic_watchdog)\n  }\n}"
        )

        val operationName: OperationName = object : OperationName {
            override fun name(): String = "RemoveWatchDog"
        }
    }
}
