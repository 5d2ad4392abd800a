package app.graphql

import app.category.NfcIdentifiersFragment

/**
 * Query for the current user's identifiers. It takes no variables, so f() returns q3.l_2.a and
 * builds no per-instance variables object.
 */
class GetUserIdentificatorsQuery :
    q3.n_2<GetUserIdentificatorsQuery.Data, GetUserIdentificatorsQuery.Data, q3.l_2.b_2> {

    override fun a(): q3.m_2 = OPERATION

    /**
     * This 64-hex-digit id stands for the exact text of QUERY_DOCUMENT, so keep the two in step
     * when editing either.
     */
    override fun b(): String = OPERATION_ID

    override fun d(): String = QUERY_DOCUMENT

    override fun e(data: Data?): Data? = data

    override fun f(): q3.l_2.b_2 = q3.l_2.a

    override fun c(): s3.k_2<Data> = GetUserIdentificatorsFetcher()

    override fun g(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: q3.r_2
    ): h00.i_2 = gs.d5_2.a(
        this, autoPersistQueries, withQueryDocument, scalarTypeAdapters
    )

    class GetUserIdentificatorsFetcher : s3.k_2<Data> {
        override fun a(reader: s3.l_2): Data {
            // getUser is non-nullable in Data. The !! throws NullPointerException when it is
            // missing, and the cast throws ClassCastException on any other type.
            val getUser = (reader as i4.a_2).h(Data.FIELDS[0], GetUserReader)!! as GetUser
            return Data(getUser)
        }
    }

    /**
     * FIELDS[0] is the only root field and is what the fetcher reads, so the index must stay 0.
     */
    data class Data(
        val getUser: GetUser
    ) : q3.l_2.a_2 {
        companion object {
            val FIELDS: Array<q3.p_2> = arrayOf(
                q3.p_2(
                    q3.p_2.e_2.OBJECT,
                    "getUser",
                    "getUser",
                    emptyMap(),
                    false,
                    emptyList()
                )
            )
        }
    }

    data class GetUser(
        val __typename: String,
        val fragments: Fragments
    ) {
        companion object {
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
                    q3.p_2.e_2.STRING,
                    "__typename",
                    "__typename",
                    emptyMap(),
                    false,
                    emptyList()
                )
            )
        }

        data class Fragments(
            val nFCIdentifiersFragment: NfcIdentifiersFragment
        ) {
            companion object {
                val FIELDS: Array<q3.p_2> = arrayOf(
                    q3.p_2(
                        q3.p_2.e_2.FRAGMENT,
                        "__typename",
                        "__typename",
                        emptyMap(),
                        false,
                        emptyList()
                    )
                )
            }
        }
    }

    companion object {
        private const val OPERATION_ID: String =
            "a7f7d5a98ec5274813088313361a5b0d258813726847e9ea2cb9804b6e4089f6"

        /**
         * The fragment definition travels in the same string because GraphQL resolves
         * ...NFCIdentifiersFragment only against fragments defined in the document.
         */
        val QUERY_DOCUMENT: String = lt.e_2.d(
            "query GetUserIdentificators {\n  getUser {\n    __typename\n    ...NFCIdentifiersFragment\n  }\n}\n" +
            "fragment NFCIdentifiersFragment on MobileUser {\n  __typename\n  id_mobile_user\n  nfc_code\n}"
        )

        /**
         * This name must equal the operation name in QUERY_DOCUMENT.
         */
        val OPERATION: q3.m_2 = object : q3.m_2 {
            override fun a(): String = "GetUserIdentificators"
        }
    }
}
