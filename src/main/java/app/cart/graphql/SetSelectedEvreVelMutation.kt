package app.cart.graphql

import cart.CartIdError
import cart.ScalarType
import cart.TokenError

/**
 * token is written as ScalarType.DEVICETOKEN here, not the PUBLICTOKEN used by GetCartByQrQuery,
 * so a value passed in goes through the device-token adapter.
 */
data class SetSelectedEvreVelMutation(val token: Any, val idCart: String) :
    q3.k_2<SetSelectedEvreVelMutation.MutationData, SetSelectedEvreVelMutation.MutationData, q3.l_2.b_2> {

    companion object {
        val OPERATION_ID = "52e0645ab26132fba83f02a7386c99318bd9461c91be1614fcabe0d54960bc08"
        /**
         * SetSelectedEvreVel has no selection set because it yields an enum. DeviceMutationNode
         * reads it as an ENUM field.
         */
        val MUTATION_DOCUMENT = lt.e_2.d(
            "mutation SetSelectedEvreVel(\$token: DeviceToken!, \$idCart: ID!) {\n" +
                "  DeviceMutation(token: \$token) {\n" +
                "    __typename\n" +
                "    Error\n" +
                "    DeviceMutation {\n" +
                "      __typename\n" +
                "      SetSelectedEvreVel(idCart: \$idCart)\n" +
                "    }\n" +
                "  }\n" +
                "}"
        )

        val OPERATION: q3.m_2 = object : q3.m_2 {
            override fun a(): String {
                // Must equal the operation name declared in MUTATION_DOCUMENT.
                return "SetSelectedEvreVel"
            }
        }
    }

    /**
     * Java serialization skips this field. It only reads token and idCart from the enclosing
     * instance.
     */
    @Transient
    private val variables: q3.l_2.b_2 = object : q3.l_2.b_2() {

        override fun b(): s3.f_2 {
            return object : s3.f_2 {
                override fun a(writer: s3.g_2) {
                    // The names must match $token and $idCart in MUTATION_DOCUMENT and the
                    // variableName entries in the FIELDS argument maps.
                    writer.g("token", ScalarType.DEVICETOKEN, token)
                    writer.g("idCart", ScalarType.ID, idCart)
                }
            }
        }

        override fun c(): Map<String, Any> {
            // LinkedHashMap keeps token before idCart, the same order the writer above uses.
            val valueMap = LinkedHashMap<String, Any>()
            valueMap["token"] = token
            valueMap["idCart"] = idCart
            return valueMap
        }
    }


    override fun b(): String {
        return OPERATION_ID
    }

    override fun d(): String {
        return MUTATION_DOCUMENT
    }

    override fun f(): q3.l_2.b_2 {
        return variables;
    }

    override fun c(): s3.k_2<MutationData> {
        return SetSelectedEvreVelResponseParser()
    }

    override fun a(): q3.m_2 {
        return OPERATION;
    }

    override fun e(data: MutationData?): MutationData? {
        return data
    }


    override fun g(
        autoPersistQueries: Boolean, withQueryDocument: Boolean,
        scalarTypeAdapters: q3.r_2
    ): h00.i_2 {
        return gs.d5_2.a(
            this,
            autoPersistQueries,
            withQueryDocument,
            scalarTypeAdapters
        )
    }

    //------------------------------------------------------------------------------------------------
    //---------------------------------------------------------------------------------------  Data

    data class MutationData(val deviceMutation: DeviceMutationField) : q3.l_2.a_2 {

        override fun toString(): String {
            return "Data(deviceMutation=$deviceMutation)"
        }

        companion object {
            /**
             * Binds the token argument to the variable "token". The false flag marks
             * DeviceMutation non-null, which the parser's !! depends on.
             */
            val FIELDS = arrayOf(
                q3.p_2(
                    q3.p_2.e_2.OBJECT, "DeviceMutation", "DeviceMutation",
                    mapOf("token" to mapOf("kind" to "Variable", "variableName" to "token")),
                    false, emptyList()
                )
            )
        }
    }

    data class DeviceMutationField(
        val typename: String,
        val error: TokenError?,
        val deviceMutation: DeviceMutationNode?
    ) {

        override fun toString(): String {
            return "DeviceMutation(__typename=$typename, error=$error, deviceMutation=$deviceMutation)"
        }

        companion object {
            val FIELDS = arrayOf(
                q3.p_2(q3.p_2.e_2.STRING, "__typename", "__typename", emptyMap(), false, emptyList()),
                q3.p_2(q3.p_2.e_2.ENUM, "Error", "Error", emptyMap(), true, emptyList()),
                q3.p_2(
                    q3.p_2.e_2.OBJECT, "DeviceMutation", "DeviceMutation", emptyMap(), true,
                    emptyList()
                )
            )
        }
    }

    data class DeviceMutationNode(
        val typename: String,
        val setSelectedEvreVel: CartIdError?
    ) {

        override fun toString(): String {
            return "DeviceMutation1(__typename=$typename, setSelectedEvreVel=$setSelectedEvreVel)"
        }

        companion object {
            /**
             * The enum field carries the idCart argument binding itself. It is flagged nullable,
             * so setSelectedEvreVel may be null.
             */
            val FIELDS = arrayOf(
                q3.p_2(q3.p_2.e_2.STRING, "__typename", "__typename", emptyMap(), false, emptyList()),
                q3.p_2(
                    q3.p_2.e_2.ENUM,
                    "SetSelectedEvreVel",
                    "SetSelectedEvreVel",
                    mapOf("idCart" to mapOf("kind" to "Variable", "variableName" to "idCart")),
                    true,
                    emptyList()
                )
            )
        }
    }

    /**
     * Parser for the GraphQL mutation response
     */
    class SetSelectedEvreVelResponseParser : s3.k_2<MutationData> {
        override fun a(reader: s3.l_2): MutationData {
            // The !! throws NullPointerException if DeviceMutation comes back null. The cast fails
            // if DeviceMutationReader returns anything but DeviceMutationField.
            val deviceMutation = reader.h(MutationData.FIELDS[0], DeviceMutationReader)!! as DeviceMutationField
            return MutationData(deviceMutation)
        }
    }
}
