package app.graphql.stockwatchdog

import app.blacklist.BooleanFieldReader
import providers.d5_2
import q3.p_2
import q3.r_2
import app.api.graphql.CustomType
import java.util.LinkedHashMap

class RemoveStockWatchdogMutation(
    @JvmField val idItem: String,
    @JvmField val idBusiness: String
) : q3.k_2<RemoveStockWatchdogMutation.RemoveStockWatchdogData, RemoveStockWatchdogMutation.RemoveStockWatchdogData, q3.l_2.b_2> {
    /**
     * Marked transient, so this holder is skipped when the mutation is serialized; it only reads
     * idItem and idBusiness from the enclosing instance.
     */
    @Transient
    private val variables: q3.l_2.b_2 = object : q3.l_2.b_2() {
        override fun c(): Map<String, Any> {
            // Insertion order is kept, so idItem comes before idBusiness. The keys must match
            // $idItem and $idBusiness in queryDocument and the argument map in User.fields.
            val result: MutableMap<String, Any> = LinkedHashMap()
            result["idItem"] = idItem
            result["idBusiness"] = idBusiness
            return result
        }

        override fun b(): s3.f_2 {
            return RemoveStockWatchdogVariablesWriter(this@RemoveStockWatchdogMutation)
        }
    }

    override fun a(): q3.m_2 = operationName

    override fun b(): String = "17e8222e1d35ce26d653d31a213013d59acc4ee1ed18b596195752e9a3407b30"

    override fun d(): String = queryDocument

    override fun e(data: RemoveStockWatchdogData?): RemoveStockWatchdogData? = data

    override fun c(): s3.k_2<RemoveStockWatchdogData> = RemoveStockWatchdogResponseMapper()

    override fun f(): q3.l_2.b_2 = variables

    override fun g(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: r_2): h00.i_2 =
        d5_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    override fun toString(): String = "RemoveStockWatchdogMutation(idItem=$idItem, idBusiness=$idBusiness)"

    /**
     * Covers both ids, matching equals. For example, idItem "a" (hash 97) and idBusiness "b" (hash
     * 98) give 97 * 31 + 98 = 3105.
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
    ) : q3.l_2.a_2 {
        override fun toString(): String = "Data(user=$user)"

        override fun hashCode(): Int = user.hashCode()

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is RemoveStockWatchdogData) return false
            return user == other.user
        }

        companion object {
            internal val fields: Array<p_2> = arrayOf(p_2(
                p_2.e_2.OBJECT, "user", "user", emptyMap(), false, emptyList()
            ))
        }
    }

    class RemoveStockWatchdogResponseMapper : s3.k_2<RemoveStockWatchdogData> {
        /**
         * Both non-null assertions throw if user or __typename is null, so a partial response
         * never becomes a RemoveStockWatchdogData.
         */
        override fun a(reader: s3.l_2): RemoveStockWatchdogData {
            // The nested user object is read from its own reader
            return RemoveStockWatchdogData(reader.h(RemoveStockWatchdogData.fields[0]) { userReader: s3.l_2 ->
                User(userReader.c(User.fields[0])!!, BooleanFieldReader.readBoolean(userReader, User.fields[1]))
            }!!
            )
        }

    }

    class User internal constructor(
        @JvmField val __typename: String,
        @JvmField val removeElasticStockWatchdog: Boolean
    ) {
        override fun toString(): String = "User(__typename=$__typename, removeElasticStockWatchdog=$removeElasticStockWatchdog)"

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
             * The mapper reads these entries by position: index 0 is __typename and index 1 is the
             * boolean. Reordering them breaks the mapping. The arguments refer to the operation
             * variables by name, not by value.
             */
            internal val fields: Array<p_2> = arrayOf(p_2(
                p_2.e_2.STRING, "__typename", "__typename", emptyMap(), false, emptyList()
            ), p_2(
                p_2.e_2.BOOLEAN, "removeElasticStockWatchdog", "removeElasticStockWatchdog", mapOf<String, Any>("idItem" to mapOf<String, Any>(
                    "kind" to "Variable", "variableName" to "idItem"), "idBusiness" to mapOf<String, Any>(
                    "kind" to "Variable", "variableName" to "idBusiness")), false, emptyList()
            ))
        }
    }

    class RemoveStockWatchdogVariablesWriter(
        private val mutation: RemoveStockWatchdogMutation
    ) : s3.f_2 {
        override fun a(writer: s3.g_2) {
            // Both ids are written with CustomType.ID to match the ID! declarations in
            // queryDocument.
            writer.g("idItem", CustomType.ID, mutation.idItem)
            writer.g("idBusiness", CustomType.ID, mutation.idBusiness)
        }

    }

    companion object {
        /**
         * The variable names in this text must match the keys written by c() and by the variables
         * writer.
         */
        public val queryDocument: String = lt.e_2.d(
            "mutation RemoveStockWatchdog(${'$'}idItem: ID!, ${'$'}idBusiness: ID!) {\n  user {\n    __typename\n    removeElasticStockWatchdog(idItem: ${'$'}idItem, idBusiness: ${'$'}idBusiness)\n  }\n}"
        )

        public val operationName: q3.m_2 = object : q3.m_2 {
            override fun a(): String = "RemoveStockWatchdog"
        }
    }
}
