package app.cart.graphql

import cart.CartRightsError
import app.cart.graphql.type.DeviceError
import cart.ScalarType

/**
 * Both variables are required: QUERY_DOCUMENT declares them as DeviceToken! and ID!.
 */
data class DownloadCsvQuery(
    val token: Any,
    val id: String
) : q3.n_2<DownloadCsvQuery.Data, DownloadCsvQuery.Data, q3.l_2.b_2> {
    override fun e(data: Data?): Data? = data

    /**
     * Marked transient because it holds nothing of its own, only token and id read back from the
     * enclosing query.
     */
    @Transient
    private val variables: q3.l_2.b_2 = object : q3.l_2.b_2() {
        // Keys must match the variable names in QUERY_DOCUMENT and the "variableName" entries in
        // the FIELDS argument maps.
        override fun c(): Map<String, Any?> =
            mutableMapOf<String, Any?>().also { value_ ->
                value_["token"] = this@DownloadCsvQuery.token
                value_["id"] = this@DownloadCsvQuery.id
            }

        // Writes the same two values as c(), each tagged with its scalar type so the token and id
        // are encoded as DeviceToken and ID.
        override fun b(): s3.f_2 = object : s3.f_2 {
            override fun a(writer: s3.g_2) {
                writer.g("token", ScalarType.DEVICETOKEN, this@DownloadCsvQuery.token)
                writer.g("id", ScalarType.ID, this@DownloadCsvQuery.id)
            }
        }
    }

    override fun f(): q3.l_2.b_2 = variables

    data class Data(
        val deviceQuery: DeviceQuery
    ) : q3.l_2.a_2 {
        companion object {
            /**
             * The "token" argument is bound to the query variable rather than a literal, so each
             * request sends its own token.
             */
            val FIELDS: Array<q3.p_2> = arrayOf(
                q3.p_2(
                    q3.p_2.e_2.OBJECT, "DeviceQuery", "DeviceQuery", mapOf<String, Any>(
                        "token" to mapOf<String, Any>(
                            "kind" to "Variable", "variableName" to "token"
                        )
                    ), false, emptyList()
                )
            )
        }
    }

    data class DeviceQuery(
        val __typename: String,
        val error: DeviceError?,
        val deviceQuery: DeviceQuery1?
    ) {
        companion object {
            /**
             * Order is fixed: DeviceQueryMapper reads these by index 0, 1 and 2. The true flags
             * match the nullable error and deviceQuery properties.
             */
            val FIELDS: Array<q3.p_2> = arrayOf(
                q3.p_2(q3.p_2.e_2.STRING, "__typename", "__typename", emptyMap(), false, emptyList()
                ),
                q3.p_2(q3.p_2.e_2.ENUM, "Error", "Error", emptyMap(), true, emptyList()),
                q3.p_2(q3.p_2.e_2.OBJECT, "DeviceQuery", "DeviceQuery", emptyMap(), true, emptyList())
            )
        }
    }

    /**
     * Named DeviceQuery1 because the nested field has the same name as the outer DeviceQuery type.
     */
    data class DeviceQuery1(
        val __typename: String,
        val getCart: GetCart
    ) {
        companion object {
            val FIELDS: Array<q3.p_2> = arrayOf(
                q3.p_2(q3.p_2.e_2.STRING, "__typename", "__typename", emptyMap(), false, emptyList()
                ),
                q3.p_2(q3.p_2.e_2.OBJECT, "GetCart", "GetCart", mapOf<String, Any>(
                        "id" to mapOf<String, Any>(
                            "kind" to "Variable", "variableName" to "id"
                        )
                    ), false, emptyList())
            )
        }
    }

    data class GetCart(
        val __typename: String,
        val errors: CartRightsError?,
        val cart: Cart?
    ) {
        companion object {
            val FIELDS: Array<q3.p_2> = arrayOf(
                q3.p_2(q3.p_2.e_2.STRING, "__typename", "__typename", emptyMap(), false, emptyList()
                ),
                q3.p_2(q3.p_2.e_2.ENUM, "Errors", "Errors", emptyMap(), true, emptyList()),
                q3.p_2(q3.p_2.e_2.OBJECT, "Cart", "Cart", emptyMap(), true, emptyList())
            )
        }
    }

    data class Cart(
        val __typename: String,
        val export: Export
    ) {
        companion object {
            val FIELDS: Array<q3.p_2> = arrayOf(
                q3.p_2(q3.p_2.e_2.STRING, "__typename", "__typename", emptyMap(), false, emptyList()
                ),
                q3.p_2(q3.p_2.e_2.OBJECT, "Export", "Export", emptyMap(), false, emptyList())
            )
        }
    }

    data class Export(
        val __typename: String,
        val csv: Any
    ) {
        companion object {
            /**
             * Csv uses the custom CSVSTREAM scalar, which is why csv is typed Any.
             */
            val FIELDS: Array<q3.p_2> = arrayOf(
                q3.p_2(q3.p_2.e_2.STRING, "__typename", "__typename", emptyMap(), false, emptyList()
                ),
                q3.p_2.d_2("Csv", "Csv", emptyMap(), false, emptyList(), ScalarType.CSVSTREAM)
            )
        }
    }

    companion object {
        /**
         * Field names here are case-sensitive and must match the response names in every FIELDS
         * array, for example "GetCart" and "Csv".
         */
        val QUERY_DOCUMENT: String = lt.e_2.d(
                "query DownloadCsv(${'$'}token: DeviceToken!, ${'$'}id: ID!) {\n" +
                "  DeviceQuery(token: ${'$'}token) {\n" +
                "    __typename\n" +
                "    Error\n" +
                "    DeviceQuery {\n" +
                "      __typename\n" +
                "      GetCart(id: ${'$'}id) {\n" +
                "        __typename\n" +
                "        Errors\n" +
                "        Cart {\n" +
                "          __typename\n" +
                "          Export {\n" +
                "            __typename\n" +
                "            Csv\n" +
                "          }\n" +
                "        }\n" +
                "      }\n" +
                "    }\n" +
                "  }\n" +
                "}")

        val OPERATION_NAME: q3.m_2 = object : q3.m_2 {
            override fun a(): String = "DownloadCsv"
        }
    }

    override fun b(): String = "e09e458b3bdbc5765bb8f588940efc28934c7038d142d4c9165f2748fff6cf64"

    override fun d(): String = QUERY_DOCUMENT

    override fun a(): q3.m_2 = OPERATION_NAME

    override fun c(): s3.k_2<Data> = object : s3.k_2<Data> {
        // Throws NullPointerException if DeviceQuery is missing, since Data.FIELDS marks it as
        // non-optional.
        override fun a(reader: s3.l_2): Data = Data(
            deviceQuery = reader.h(Data.FIELDS[0], DeviceQueryMapper)!!
        )
    }

    override fun g(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: q3.r_2
    ): h00.i_2 = gs.d5_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
}
