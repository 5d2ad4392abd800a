package app.cart.graphql

import cart.CartShoppingError
import cart.DeviceError
import cart.ScalarType
import providers.d5_2

/**
 * token, idCart and startedAt fill the $token, $idCart and $startedAt variables of QUERY_DOCUMENT.
 */
data class StartShoppingMutation(
    val token: Any,
    val idCart: String,
    val startedAt: Any
) : q3.k_2<StartShoppingMutation.Data, StartShoppingMutation.Data, q3.l_2.b_2> {
    companion object {
        val OPERATION_NAME: q3.m_2 = object : q3.m_2 {
            override fun a(): String = "StartShopping"
        }

        /**
         * Field and argument names in this text must match the names in the FIELDS arrays below.
         */
        val QUERY_DOCUMENT: String = lt.e_2.d(
            "mutation StartShopping(\$token: DeviceToken!, \$idCart: ID!, \$startedAt: UnixTime!) {\n" +
                "  DeviceMutation(token: \$token) {\n" +
                "    __typename\n" +
                "    Error\n" +
                "    DeviceMutation {\n" +
                "      __typename\n" +
                "      StartShopping(idCart: \$idCart, startedAt: \$startedAt)\n" +
                "    }\n" +
                "  }\n" +
                "}"
        )
    }

    @Transient
    @JvmField
    val variables: q3.l_2.b_2 = object : q3.l_2.b_2() {
        // Keys must match the variable names declared in QUERY_DOCUMENT.
        override fun c(): Map<String, Any?> {
            val map = mutableMapOf<String, Any?>()
            map.put("token", token)
            map.put("idCart", idCart)
            map.put("startedAt", startedAt)
            return map
        }

        override fun b(): s3.f_2 = object : s3.f_2 {
            // Each value is written with the scalar type declared in the document: DeviceToken, ID
            // and UnixTime.
            override fun a(writer: s3.g_2) {
                writer.g("token", ScalarType.DEVICETOKEN, token)
                writer.g("idCart", ScalarType.ID, idCart)
                writer.g("startedAt", ScalarType.UNIXTIME, startedAt)
            }
        }
    }

    /**
     * @return the variables of this operation, created once per instance.
     */
    override fun f(): q3.l_2.b_2 = variables

    /**
     * @return the name identifying this operation.
     */
    override fun a(): q3.m_2 = OPERATION_NAME

    /**
     * @return the query document of this operation.
     */
    override fun d(): String = QUERY_DOCUMENT

    /**
     * @return the given response data unchanged.
     */
    override fun e(data: Data): Data = data

    /**
     * @return mapper that reads [Data] from the response.
     */
    override fun c(): s3.k_2<Data> = object : s3.k_2<Data> {
        override fun a(reader: s3.l_2): Data {
            // DeviceMutation is non-nullable in FIELDS, so a null response object throws here.
            val deviceMutation = reader.h(Data.FIELDS[0], DeviceMutationAdapter)!!
            return Data(deviceMutation)
        }
    }

    /**
     * @return the identifier of this operation.
     */
    override fun b(): String = "ec6845c8a7a3edbd8f82349f66822b8d2119c43e20034ec7c399fe782c5db5d8"

    override fun g(
        autoDeserialize: Boolean,
        withUnknown: Boolean,
        scalarTypeAdapters: q3.r_2
    ): h00.i_2 =
        d5_2.a(this, autoDeserialize, withUnknown, scalarTypeAdapters)

    data class Data(
        val deviceMutation: DeviceMutation
    ) : q3.l_2.a_2 {
        companion object {
            /**
             * The token argument is bound to the $token variable, not to a literal value.
             */
            val FIELDS: Array<q3.p_2> = arrayOf(
                q3.p_2(
                    q3.p_2.e_2.OBJECT,
                    "DeviceMutation",
                    "DeviceMutation",
                    mapOf(
                        "token" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "token"
                        )
                    ),
                    false,
                    emptyList()
                )
            )
        }
    }

    data class DeviceMutation(
        val __typename: String,
        val error: DeviceError?,
        val deviceMutation: DeviceMutation1?
    ) {
        companion object {
            /**
             * The order must match the reads in DeviceMutationAdapter: __typename, then Error,
             * then DeviceMutation.
             */
            val FIELDS: Array<q3.p_2> = arrayOf(
                q3.p_2(
                    q3.p_2.e_2.STRING,
                    "__typename",
                    "__typename",
                    emptyMap(),
                    false,
                    emptyList()
                ),
                q3.p_2(
                    q3.p_2.e_2.ENUM,
                    "Error",
                    "Error",
                    emptyMap(),
                    true,
                    emptyList()
                ),
                q3.p_2(
                    q3.p_2.e_2.OBJECT,
                    "DeviceMutation",
                    "DeviceMutation",
                    emptyMap(),
                    true,
                    emptyList()
                )
            )
        }
    }

    data class DeviceMutation1(
        val __typename: String,
        val startShopping: CartShoppingError?
    ) {

        companion object {
            /**
             * StartShopping takes both idCart and startedAt from variables. Its enum result is
             * nullable.
             */
            val FIELDS: Array<q3.p_2> = arrayOf(
                q3.p_2(
                    q3.p_2.e_2.STRING,
                    "__typename",
                    "__typename",
                    emptyMap(),
                    false,
                    emptyList()
                ),
                q3.p_2(
                    q3.p_2.e_2.ENUM,
                    "StartShopping",
                    "StartShopping",
                    mapOf(
                        "idCart" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "idCart"
                        ),
                        "startedAt" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "startedAt"
                        )
                    ),
                    true,
                    emptyList()
                )
            )
        }
    }

}
