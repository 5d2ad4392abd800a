/*
 * Builds a GraphQL mutation that updates a last-activity state from a required integer id plus an
 * optional status and an optional preferred time. Optional values are wrapped in Input. The
 * variables map and the variables writer include each optional only when its Input is defined, so
 * an undefined value is left out while a defined null is sent as null. The response is a single
 * top-level boolean, read by the response mapper and written back by the data marshaller through
 * the same ResponseField array.
 */
package app.graphql.stockwatchdog

import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import com.apollographql.apollo.api.Input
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
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import okio.ByteString
import app.api.graphql.BookingStatus
import app.api.graphql.CustomType
import java.util.LinkedHashMap

/**
 * Status and preferredTime may be undefined, defined as null, or defined with a value. Equality
 * and hashing compare the Input wrappers themselves, not just their values.
 */
class UpdateLastActivityStateMutation(
    @JvmField val id: Int,
    @JvmField val status: Input<BookingStatus?>,
    @JvmField val preferredTime: Input<Any?>
) : Mutation<UpdateLastActivityStateMutation.UpdateLastActivityStateData, UpdateLastActivityStateMutation.UpdateLastActivityStateData, Operation.Variables> {
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<UpdateLastActivityStateMutation.UpdateLastActivityStateData> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Wraps the bytes in a fresh okio Buffer and parses them through the BufferedSource overload.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<UpdateLastActivityStateMutation.UpdateLastActivityStateData> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: BufferedSource): Response<UpdateLastActivityStateMutation.UpdateLastActivityStateData> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<UpdateLastActivityStateMutation.UpdateLastActivityStateData> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Fixes automatic persisted queries to off and keeps the query document in the body. Use the
     * three-argument overload to change either flag.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    /**
     * Transient, so Java serialization skips it. Values are read from the enclosing mutation on
     * every call.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any?> {
            val result: MutableMap<String, Any?> = LinkedHashMap()
            result["id"] = id
            // An undefined status produces no key at all. A defined null produces a status key
            // whose value is null.
            if (status.defined) {
                result["status"] = status.value
            }
            if (preferredTime.defined) {
                result["preferredTime"] = preferredTime.value
            }
            return result
        }

        override fun marshaller(): InputFieldMarshaller {
            return UpdateLastActivityStateVariablesWriter(this@UpdateLastActivityStateMutation)
        }
    }

    override fun name(): OperationName = operationName

    override fun operationId(): String = "14417be87045befed49c105c2949fac954f74a68919bb382aa78e4b7bf932615"

    override fun queryDocument(): String = queryDocument

    override fun wrapData(data: UpdateLastActivityStateData?): UpdateLastActivityStateData? = data

    override fun responseFieldMapper(): ResponseFieldMapper<UpdateLastActivityStateData> = UpdateLastActivityStateResponseMapper()

    override fun variables(): Operation.Variables = variables

    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * Prints the Input wrappers as they are, not their unwrapped values.
     */
    override fun toString(): String = "UpdateLastActivityStateMutation(id=$id"+", status=$status"+", preferredTime=$preferredTime"+")"

    /**
     * For example, with id 5 the first step gives 31 * 0 + 5 = 5. The next step is 155 plus the
     * status hash, and Int arithmetic wraps on overflow.
     */
    override fun hashCode(): Int {
        var result: Int = 0
        result = 31 * result + id
        result = 31 * result + status.hashCode()
        result = 31 * result + preferredTime.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UpdateLastActivityStateMutation) return false
        val that: UpdateLastActivityStateMutation = other
        if (id != that.id) return false
        if ((status != that.status)) return false
        if ((preferredTime != that.preferredTime)) return false
        return true
    }

    class UpdateLastActivityStateData(
        @JvmField val updateLastActivityState: Boolean
    ) : Operation.Data {
        /**
         * Writes only the boolean result, under the same field the mapper reads.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeBoolean(fields[0], updateLastActivityState)
        }

        override fun toString(): String = "Data(updateLastActivityState=$updateLastActivityState)"

        override fun hashCode(): Int = if (updateLastActivityState) 1 else 0

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is UpdateLastActivityStateData) return false
            return updateLastActivityState == other.updateLastActivityState
        }

        companion object {
            /**
             * The one boolean field takes three arguments, bound to the variables id, status and
             * preferredTime. These names match the keys used by the variables map and the writer.
             */
            internal val fields: Array<ResponseField> = arrayOf(ResponseField.forBoolean("updateLastActivityState", "updateLastActivityState", mapOf("id"
                to mapOf(
                    "kind" to "Variable", "variableName" to "id"),
                    "status" to mapOf(
                        "kind" to "Variable", "variableName" to "status"),
                    "preferredTime" to mapOf(
                        "kind" to "Variable", "variableName" to "preferredTime")),
                false, emptyList()
            ))
        }
    }

    class UpdateLastActivityStateResponseMapper : ResponseFieldMapper<UpdateLastActivityStateData> {
        override fun map(reader: ResponseReader): UpdateLastActivityStateData {
            // Throws NullPointerException through !! if the boolean comes back null.
            return UpdateLastActivityStateData(reader.readBoolean(UpdateLastActivityStateData.fields[0])!!)
        }
    }

    class UpdateLastActivityStateVariablesWriter(
        private val mutation: UpdateLastActivityStateMutation
    ) : InputFieldMarshaller {
        override fun marshal(writer: InputFieldWriter) {
            // The id is always written. The two optional values that follow are written only when
            // their Input is defined.
            writer.writeInt("id", mutation.id)
            // A defined null status is written as an explicit null string. Otherwise the value is
            // cast to BookingStatus and its value property is sent.
            if (mutation.status.defined) {
                // The status is sent as its raw string value
                writer.writeString("status",
                    if (mutation.status.value != null) (mutation.status.value as BookingStatus).value else null)
            }
            if (mutation.preferredTime.defined) {
                // The value is typed Any?, so it is written with CustomType.TSDATE and the scalar
                // adapters decide how it is encoded.
                writer.writeCustom("preferredTime", CustomType.TSDATE, mutation.preferredTime.value)
            }
        }
    }

    companion object {
        /**
         * Minified once in the companion object. Only $id is non-null; status and preferredTime
         * are nullable, which matches their Input wrappers.
         */
        val queryDocument: String = QueryDocumentMinifier.minify("mutation UpdateLastActivityState(${'$'}id: Int!, ${'$'}status: UserActivityStatus, ${'$'}preferredTime: TsDate) {\n" +
                "  updateLastActivityState(id: ${'$'}id, status: ${'$'}status, preferredTime: ${'$'}preferredTime)\n" +
                "}")

        val operationName: OperationName = object : OperationName {
            override fun name(): String = "UpdateLastActivityState"
        }
    }
}
