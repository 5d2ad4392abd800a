package app.cart.graphql

import cart.ErrorMutation
import cart.UnauthorizedError

/**
 * Mutation keyed only by the device token, so two instances with equal tokens compare and hash as
 * equal.
 */
class ChangeOwnershipMutation(val token: Any) : q3.k_2<ChangeOwnershipMutation.Data, ChangeOwnershipMutation.Data, q3.l_2.b_2> {

    // Operation id
    override fun b(): String = OPERATION_ID

    // Query document
    override fun d(): String = QUERY_DOCUMENT

    // Operation name
    override fun a(): q3.m_2 = OPERATION

    // Wraps the parsed data
    override fun e(data: Data?): Data? = data

    // Response mapper
    override fun c(): s3.k_2<Data> = ChangeOwnershipResponseMapper()

    // Operation variables
    override fun f(): q3.l_2.b_2 = operationVariables

    // Request body
    override fun g(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: q3.r_2): h00.i_2 =
            gs.d5_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * Transient keeps this variables object, which holds a reference back to the mutation, out of
     * Java serialization.
     */
    @Transient
    private val operationVariables = object : q3.l_2.b_2() {
        // The key must match the $token variable declared in QUERY_DOCUMENT.
        override fun c(): Map<String, Any?> = mutableMapOf<String, Any>().apply {
            put("token", token)
        }

        // The marshaller reads the token from the enclosing mutation, not from this map.
        override fun b(): s3.f_2 = ChangeOwnershipVariablesMarshaller(this@ChangeOwnershipMutation)
    }

    override fun toString(): String =
            "ChangeOwnershipMutation(token=$token)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChangeOwnershipMutation) return false

        if (token != other.token) return false
        return true
    }

    override fun hashCode(): Int = token.hashCode()

    companion object {
        // Paired with QUERY_DOCUMENT, so the id and the document have to be edited together.
        private const val OPERATION_ID: String = "95ed499a23d43c9da285baea0a9bbf71b65e6ef1b2d6b9f57adb001fc553e35c"
        // ${'$'} stops Kotlin from treating $token as a string template, and trimMargin strips
        // each line up to its '|'.
        val QUERY_DOCUMENT: String = lt.e_2.d("""
        |mutation ChangeOwnership(${'$'}token: DeviceToken!) {
        |  DeviceMutation(token: ${'$'}token) {
        |    __typename
        |    Error
        |    DeviceMutation {
        |      __typename
        |      ChangeOwnerShip
        |    }
        |  }
        |}
        """.trimMargin())

        private val OPERATION: q3.m_2 = object : q3.m_2 {
            override fun a(): String = "ChangeOwnership"
        }
    }

    data class Data(
            val deviceMutation: DeviceMutationField
    ) : q3.l_2.a_2 {

        override fun toString(): String =
                "Data(deviceMutation=$deviceMutation)"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false

            if (deviceMutation != other.deviceMutation) return false
            return true
        }

        override fun hashCode(): Int = deviceMutation.hashCode()
        companion object {
            // Single root field, declared non-null, whose token argument comes from the $token
            // variable. The response mapper relies on it being present.
            val FIELDS: Array<q3.p_2> = arrayOf(
                    q3.p_2(q3.p_2.e_2.OBJECT, "DeviceMutation", "DeviceMutation", mapOf("token" to mapOf("kind" to "Variable", "variableName" to "token")), false, emptyList())
            )
        }
    }

    data class DeviceMutationField(
            val typename: String,
            val error: ErrorMutation?,
            val deviceMutation: ChangeOwnerShipField?
    ) {

        override fun toString(): String =
                "DeviceMutation(__typename=$typename, error=$error, deviceMutation=$deviceMutation)"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DeviceMutationField) return false

            if (typename != other.typename) return false
            if (error != other.error) return false
            if (deviceMutation != other.deviceMutation) return false
            return true
        }

        /**
         * Kotlin's hashCode on a null value returns 0, so a missing error or nested object still
         * hashes.
         */
        override fun hashCode(): Int = 31 * (31 * typename.hashCode() + error.hashCode()) + deviceMutation.hashCode()
        companion object {
            // Mappers read these by index 0, 1, 2, so order matters. __typename is required, while
            // Error and DeviceMutation may be null.
            val FIELDS: Array<q3.p_2> = arrayOf(
                    q3.p_2(q3.p_2.e_2.STRING, "__typename", "__typename", emptyMap(), false, emptyList()),
                    q3.p_2(q3.p_2.e_2.ENUM, "Error", "Error", emptyMap(), true, emptyList()),
                    q3.p_2(q3.p_2.e_2.OBJECT, "DeviceMutation", "DeviceMutation", emptyMap(), true, emptyList())
            )
        }
    }

    data class ChangeOwnerShipField(
            val typename: String,
            val changeOwnerShip: UnauthorizedError?
    ) {

        override fun toString(): String =
                "DeviceMutation1(__typename=$typename, changeOwnerShip=$changeOwnerShip)"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ChangeOwnerShipField) return false

            if (typename != other.typename) return false
            // Enum constants are singletons, so identity comparison agrees with equals here.
            if (changeOwnerShip !== other.changeOwnerShip) return false
            return true
        }

        override fun hashCode(): Int = 31 * typename.hashCode() + changeOwnerShip.hashCode()
        companion object {
            // Index 0 is read with !! and must be present, while index 1 may be absent.
            val FIELDS: Array<q3.p_2> = arrayOf(
                    q3.p_2(q3.p_2.e_2.STRING, "__typename", "__typename", emptyMap(), false, emptyList()),
                    q3.p_2(q3.p_2.e_2.ENUM, "ChangeOwnerShip", "ChangeOwnerShip", emptyMap(), true, emptyList())
            )
        }
    }
}
