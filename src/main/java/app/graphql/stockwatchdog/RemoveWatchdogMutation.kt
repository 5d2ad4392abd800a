package app.graphql.stockwatchdog

import app.blacklist.BooleanFieldReader
import providers.d5_2
import q3.p_2
import q3.r_2
import java.util.LinkedHashMap

/**
 * The single id goes out under the name id_elastic_watchdog, not "id". The same key is used in the
 * variables map, the writer, the field arguments and the query text.
 */
class RemoveWatchdogMutation(
    @JvmField val id: Int
) : q3.k_2<RemoveWatchdogMutation.RemoveWatchdogData, RemoveWatchdogMutation.RemoveWatchdogData, q3.l_2.b_2> {
    @Transient
    private val variables: q3.l_2.b_2 = object : q3.l_2.b_2() {
        override fun c(): Map<String, Any> {
            val result: MutableMap<String, Any> = LinkedHashMap()
            // This key must stay id_elastic_watchdog to match $id_elastic_watchdog in
            // queryDocument.
            result["id_elastic_watchdog"] = id
            return result
        }

        override fun b(): s3.f_2 {
            return RemoveWatchdogVariablesWriter(this@RemoveWatchdogMutation)
        }
    }

    override fun a(): q3.m_2 = operationName
    override fun b(): String = "04bc368282aac9ba3ad72844af752980c9e08c5448f6b5c439e034d7b3778152"

    override fun d(): String = queryDocument

    override fun e(data: RemoveWatchdogData?): RemoveWatchdogData? = data

    override fun c(): s3.k_2<RemoveWatchdogData> = RemoveWatchdogResponseMapper()

    override fun f(): q3.l_2.b_2 = variables

    override fun g(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: r_2): h00.i_2 =
        d5_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    override fun toString(): String = "RemoveWatchDogMutation(id_elastic_watchdog=$id)"

    /**
     * The id itself is the hash, so equal ids always hash equally. For example, id 42 hashes to
     * 42.
     */
    override fun hashCode(): Int = id

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RemoveWatchdogMutation) return false
        return id == other.id
    }

    class RemoveWatchdogData(
        @JvmField val user: User
    ) : q3.l_2.a_2 {
        override fun toString(): String = "Data(user=$user)"

        override fun hashCode(): Int = user.hashCode()

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is RemoveWatchdogData) return false
            return user == other.user
        }

        companion object {
            internal val fields: Array<p_2> = arrayOf(p_2(
                p_2.e_2.OBJECT, "user", "user", emptyMap(), false, emptyList()
            ))
        }
    }

    /**
     * A null user or __typename makes the non-null assertions throw instead of returning data.
     */
    class RemoveWatchdogResponseMapper : s3.k_2<RemoveWatchdogData> {
        // The nested user object is read from its own reader
        override fun a(reader: s3.l_2): RemoveWatchdogData = RemoveWatchdogData(reader.h(
            RemoveWatchdogData.fields[0]
        ) { userReader: s3.l_2 ->
            User(userReader.c(User.fields[0])!!, BooleanFieldReader.readBoolean(userReader, User.fields[1]))
        }!!)

    }

    class User internal constructor(
        @JvmField val __typename: String,
        @JvmField val removeElasticWatchdog: Boolean
    ) {
        override fun toString(): String = "User(__typename=$__typename, removeElasticWatchdog=$removeElasticWatchdog)"

        override fun hashCode(): Int {
            // For a __typename hash h, a true flag gives 31 * h + 1 and a false flag gives 31 * h.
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
            internal val fields: Array<p_2> = arrayOf(p_2(
                p_2.e_2.STRING, "__typename", "__typename", emptyMap(), false, emptyList()
            ), p_2(
                p_2.e_2.BOOLEAN, "removeElasticWatchdog", "removeElasticWatchdog", mapOf<String, Any>(
                    "id_elastic_watchdog" to mapOf<String, Any>(
                        "kind" to "Variable", "variableName" to "id_elastic_watchdog")),
                false, emptyList()
            ))
        }
    }

    class RemoveWatchdogVariablesWriter(
        private val mutation: RemoveWatchdogMutation
    ) : s3.f_2 {
        override fun a(writer: s3.g_2) {
            // Written as a plain Int with no custom scalar adapter, matching Int! in the query.
            writer.b("id_elastic_watchdog", mutation.id)
        }
    }

    companion object {
        /**
         * The operation is spelled RemoveWatchDog, with a capital D, here and in operationName.
         * The two must stay identical.
         */
        val queryDocument: String = lt.e_2.d(
            "mutation RemoveWatchDog(${'$'}id_elastic_watchdog: Int!) {\n  user {\n    __typename\n    removeElasticWatchdog(id_elastic_watchdog: ${'$'}id_elastic_watchdog)\n  }\n}"
        )

        val operationName: q3.m_2 = object : q3.m_2 {
            override fun a(): String = "RemoveWatchDog"
        }
    }
}
