package app.graphql.stockwatchdog

import providers.d5_2
import q3.p_2
import q3.r_2
import app.api.graphql.BookingStatus
import app.api.graphql.CustomType
import java.util.LinkedHashMap

/**
 * id is always sent. status and preferredTime are sent only when their b flag is set, so an unset
 * value is omitted, while a set null is sent as null.
 */
class UpdateLastActivityStateMutation(
    @JvmField val id: Int,
    @JvmField val status: q3.i_2<BookingStatus?>,
    @JvmField val preferredTime: q3.i_2<Any?>
) : q3.k_2<UpdateLastActivityStateMutation.UpdateLastActivityStateData, UpdateLastActivityStateMutation.UpdateLastActivityStateData, q3.l_2.b_2> {
    @Transient
    private val variables: q3.l_2.b_2 = object : q3.l_2.b_2() {
        override fun c(): Map<String, Any?> {
            val result: MutableMap<String, Any?> = LinkedHashMap()
            result["id"] = id
            // A set but null status still gets a key with a null value. That is why this map
            // allows null values.
            if (status.b) {
                result["status"] = status.a
            }
            if (preferredTime.b) {
                result["preferredTime"] = preferredTime.a
            }
            return result
        }

        override fun b(): s3.f_2 {
            return UpdateLastActivityStateVariablesWriter(this@UpdateLastActivityStateMutation)
        }
    }

    override fun a(): q3.m_2 = operationName

    override fun b(): String = "14417be87045befed49c105c2949fac954f74a68919bb382aa78e4b7bf932615"

    override fun d(): String = queryDocument

    override fun e(data: UpdateLastActivityStateData?): UpdateLastActivityStateData? = data

    override fun c(): s3.k_2<UpdateLastActivityStateData> = UpdateLastActivityStateResponseMapper()

    override fun f(): q3.l_2.b_2 = variables

    override fun g(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: r_2): h00.i_2 =
        d5_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    override fun toString(): String = "UpdateLastActivityStateMutation(id=$id"+", status=$status"+", preferredTime=$preferredTime"+")"

    override fun hashCode(): Int {
        var result: Int = 0
        // For example, id 5 gives 5 after this step, then 5 * 31 + the status hash, and that
        // result * 31 + the preferredTime hash.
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
    ) : q3.l_2.a_2 {
        override fun toString(): String = "Data(updateLastActivityState=$updateLastActivityState)"

        /**
         * Only two hash values are possible, 1 for true and 0 for false.
         */
        override fun hashCode(): Int = if (updateLastActivityState) 1 else 0

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is UpdateLastActivityStateData) return false
            return updateLastActivityState == other.updateLastActivityState
        }

        companion object {
            /**
             * All three arguments are listed even when status or preferredTime was left out of the
             * variables.
             */
            internal val fields: Array<p_2> = arrayOf(p_2(
                p_2.e_2.BOOLEAN, "updateLastActivityState", "updateLastActivityState", mapOf("id"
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

    class UpdateLastActivityStateResponseMapper : s3.k_2<UpdateLastActivityStateData> {
        override fun a(reader: s3.l_2): UpdateLastActivityStateData {
            // A null result throws here rather than producing UpdateLastActivityStateData.
            return UpdateLastActivityStateData(reader.f(UpdateLastActivityStateData.fields[0])!!)
        }
    }

    class UpdateLastActivityStateVariablesWriter(
        private val mutation: UpdateLastActivityStateMutation
    ) : s3.f_2 {
        override fun a(writer: s3.g_2) {
            writer.b("id", mutation.id)
            // These b checks must mirror those in c(), so the written variables and the variables
            // map always carry the same keys.
            if (mutation.status.b) {
                // The status is sent as its raw string value
                writer.a("status",
                    if (mutation.status.a != null) (mutation.status.a as BookingStatus).value else null)
            }
            if (mutation.preferredTime.b) {
                // preferredTime is typed Any? and is serialized through the CustomType.TSDATE
                // adapter to match the TsDate declaration in the query.
                writer.g("preferredTime", CustomType.TSDATE, mutation.preferredTime.a)
            }
        }
    }

    companion object {
        /**
         * Only $id is non-null (!). status and preferredTime are nullable, which fits them being
         * omitted or sent as null.
         */
        val queryDocument: String = lt.e_2.d("mutation UpdateLastActivityState(${'$'}id: Int!, ${'$'}status: UserActivityStatus, ${'$'}preferredTime: TsDate) {\n" +
                "  updateLastActivityState(id: ${'$'}id, status: ${'$'}status, preferredTime: ${'$'}preferredTime)\n" +
                "}")

        val operationName: q3.m_2 = object : q3.m_2 {
            override fun a(): String = "UpdateLastActivityState"
        }
    }
}
