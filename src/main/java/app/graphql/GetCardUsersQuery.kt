package app.graphql

import app.api.graphql.CustomType

data class GetCardUsersQuery(
    val cardId: String
) : q3.n_2<GetCardUsersQuery.Data, GetCardUsersQuery.Data, q3.l_2.b_2> {

    companion object {
        /**
         * The "$id" variable and the getCardUsers field declared here must match the keys used in
         * Variables and Data.FIELDS.
         */
        @JvmField
        val QUERY_DOCUMENT: String = lt.e_2.d(
            "query GetCardUsers(" +
                    "\$id: ID!" +
                    ") {\n  getCardUsers(" +
                    "id: \$id" +
                    ") {\n    __typename\n    id_mobile_user\n    name\n    surname\n    email_contact\n    mobile_number\n" +
                    "  }\n" +
                    "}"
        )

        @JvmField
        val OPERATION_NAME: q3.m_2 = object : q3.m_2 {
            override fun a(): String {
                return "GetCardUsers"
            }
        }
    }

    override fun b(): String {
        return "1c179447ee5e12b88072825ff409e27e3df20112cd52809b5f19dd7755342663"
    }

    override fun d(): String {
        return QUERY_DOCUMENT
    }

    override fun a(): q3.m_2 {
        return OPERATION_NAME
    }

    @JvmField
    @Transient
    val variables: Variables = Variables()

    override fun f(): q3.l_2.b_2 {
        return variables
    }

    override fun c(): s3.k_2<Data> {
        return DataMapper()
    }

    /**
     * The response data is passed through unchanged, so null stays null.
     */
    override fun e(data: Data?): Data? {
        return data
    }

    override fun g(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: q3.r_2
    ): h00.i_2 {
        return gs.d5_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    override fun toString(): String {
        return "GetCardUsersQuery(id=$cardId)"
    }

    inner class Variables : q3.l_2.b_2() {

        override fun b(): s3.f_2 {
            return object : s3.f_2 {
                override fun a(writer: s3.g_2) {
                    // The key "id" must match the "$id" variable declared in QUERY_DOCUMENT.
                    writer.g("id", CustomType.ID, cardId)
                }
            }
        }

        override fun c(): Map<String, Any?> {
            val map = mutableMapOf<String, Any?>()
            map["id"] = cardId
            return map
        }

    }

    data class Data(
        val cardUsers: List<CardUser>
    ) : q3.l_2.a_2 {

        override fun toString(): String {
            return "Data(getCardUsers=$cardUsers)"
        }

        companion object {
            /**
             * The argument binds to the "id" variable, so getCardUsers receives the cardId.
             */
            @JvmField
            val FIELDS = arrayOf(
                q3.p_2(
                    q3.p_2.e_2.LIST, "getCardUsers",
                    "getCardUsers",
                    mapOf("id" to mapOf(Pair("kind", "Variable"), Pair("variableName", "id"))),
                    false, emptyList()
                )
            )
        }
    }

    data class CardUser(
        val typename: String,
        val idMobileUser: Int,
        val name: String,
        val surname: String,
        val emailContact: String,
        val mobileNumber: String
    ) {
        override fun toString(): String {
            return "GetCardUser(__typename=$typename, id_mobile_user=$idMobileUser, name=$name, " +
                    "surname=$surname, email_contact=$emailContact, mobile_number=$mobileNumber)"
        }

        companion object {
            /**
             * Entries follow the selection set in QUERY_DOCUMENT, using the same field names.
             */
            @JvmField
            val FIELDS = arrayOf(
                q3.p_2.g.h("__typename", "__typename", false),
                q3.p_2.g.e(
                    "id_mobile_user", "id_mobile_user", null, false, null
                ),
                q3.p_2.g.h("name", "name", false),
                q3.p_2.g.h("surname", "surname", false),
                q3.p_2.g.h("email_contact", "email_contact", false),
                q3.p_2.g.h("mobile_number", "mobile_number", false)
            )
        }
    }

    class DataMapper : s3.k_2<Data> {
        /**
         * The cast throws ClassCastException if the reader is not an i4.a_2.
         */
        override fun a(reader: s3.l_2): Data {
            return Data(
                // Null list or null items are rejected
                cardUsers = (reader as i4.a_2).g(Data.FIELDS[0], GetCardUserItemReader)!!.map { it!! }
            )
        }
    }
}
