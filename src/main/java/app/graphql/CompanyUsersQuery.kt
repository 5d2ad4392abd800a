package app.graphql

import app.category.MediaFragment

class CompanyUsersQuery : q3.n_2<CompanyUsersQuery.Data, CompanyUsersQuery.Data, q3.l_2.b_2> {

    companion object {
        const val operationId: String = "adf3d7f26e61113f35f2becf800f269063228088abc170d90b42cd6c6a19d073"
        /**
         * The query spreads MediaFragment, which spreads MediaDataItemFragment, so both fragment
         * definitions must stay in this document or the query is invalid GraphQL.
         */
        val queryDocument: String = lt.e_2.d("query GetCompanyUsers {\n  getUser {\n    __typename\n    company {\n      __typename\n      mobileUsers {\n        __typename\n        id_mobile_user\n        name\n        surname\n        mobile_number\n        topMedia {\n          __typename\n          ...MediaFragment\n        }\n      }\n    }\n  }\n}\nfragment MediaFragment on MediaItem {\n  __typename\n  id_media_item\n  display_top\n  order_index\n  data {\n    __typename\n    ...MediaDataItemFragment\n  }\n}\nfragment MediaDataItemFragment on MediaDataItem {\n  __typename\n  id_media_data_item\n  type\n  url\n  video_id\n  height\n  width\n}")
        val operation: q3.m_2 = object : q3.m_2 {
            // Must match the operation name written in queryDocument, "query GetCompanyUsers".
            override fun a(): String = "GetCompanyUsers"
        }
    }

    // Builds the request body for this operation
    override fun g(
        autoPersistQueries: Boolean,
        sendQueryDocument: Boolean,
        scalarTypeAdapters: q3.r_2
    ): h00.i_2 = gs.d5_2.a(this, autoPersistQueries, sendQueryDocument, scalarTypeAdapters)

    // Operation name
    override fun a(): q3.m_2 = operation

    // Operation id
    override fun b(): String = operationId

    // Query document
    override fun d(): String = queryDocument

    // The query takes no variables
    override fun f(): q3.l_2.b_2 = q3.l_2.a

    /**
     * Data serves as both the raw and the wrapped type, so it is passed through unchanged,
     * including null.
     */
    override fun e(data: Data?): Data? = data

    // Mapper that reads the response into Data
    override fun c(): s3.k_2<Data> {
        // A new fetcher is built on every call; it holds no state.
        return CompanyUsersResponseFetcher()
    }

    /**
     * Fetchers read these arrays by index, so reordering entries changes which field is read.
     */
    data class Data(val getUser: GetUser) : q3.l_2.a_2 {
        companion object DataCreator {
            val fields: Array<q3.p_2> = arrayOf(
                q3.p_2(q3.p_2.e_2.OBJECT, "getUser", "getUser", emptyMap(), false, emptyList())
            )
        }
    }

    /**
     * The flag after the arguments map is true only for company, matching its nullable type; keep
     * the two in step when changing nullability.
     */
    data class GetUser(val __typename: String, val company: Company?) {
        companion object GetUserCreator {
            val fields: Array<q3.p_2> = arrayOf(
                q3.p_2(q3.p_2.e_2.STRING, "__typename", "__typename", emptyMap(), false, emptyList()),
                q3.p_2(q3.p_2.e_2.OBJECT, "company", "company", emptyMap(), true, emptyList())
            )
        }
    }

    /**
     * mobileUsers is non-null, so an empty company still yields an empty list, never null.
     */
    data class Company(val __typename: String, val mobileUsers: List<MobileUser>) {
        companion object CompanyCreator {
            val fields: Array<q3.p_2> = arrayOf(
                q3.p_2(q3.p_2.e_2.STRING, "__typename", "__typename", emptyMap(), false, emptyList()),
                q3.p_2(q3.p_2.e_2.LIST, "mobileUsers", "mobileUsers", emptyMap(), false, emptyList())
            )
        }
    }

    data class MobileUser(
        val __typename: String,
        val id_mobile_user: Int,
        val name: String,
        val surname: String,
        val mobile_number: String,
        val topMedia: TopMedia?
    ) {
        /**
         * Built with the short helpers rather than the constructor; only topMedia is marked
         * optional, matching TopMedia?.
         */
        companion object MobileUserCreator {
            val fields: Array<q3.p_2> = arrayOf(
                q3.p_2.g.h("__typename", "__typename", false),
                q3.p_2.g.e("id_mobile_user", "id_mobile_user", null, false, null),
                q3.p_2.g.h("name", "name", false),
                q3.p_2.g.h("surname", "surname", false),
                q3.p_2.g.h("mobile_number", "mobile_number", false),
                q3.p_2.g.g("topMedia", "topMedia", null, true)
            )
        }
    }

    data class TopMedia(val __typename: String, val fragments: Fragments) {
        companion object TopMediaCreator {
            val fields: Array<q3.p_2> = arrayOf(
                q3.p_2(q3.p_2.e_2.STRING, "__typename", "__typename", emptyMap(), false, emptyList()),
                q3.p_2(q3.p_2.e_2.STRING, "__typename", "__typename", emptyMap(), false, emptyList())
            )
        }

        /**
         * The fragment entry is keyed on __typename, so MediaFragment fields are read from the
         * same object.
         */
        data class Fragments(val mediaFragment: MediaFragment) {
            companion object TopMediaFragmentsCreator {
                val fields: Array<q3.p_2> = arrayOf(
                    q3.p_2(q3.p_2.e_2.FRAGMENT, "__typename", "__typename", emptyMap(), false, emptyList())
                )
            }
        }
    }

    class CompanyUsersResponseFetcher : s3.k_2<Data> {
        override fun a(reader: s3.l_2): Data {
            // The cast fails if the reader is not an i4.a_2, and a missing getUser throws, because
            // Data requires it.
            val getUser = (reader as i4.a_2).h(Data.fields[0], BusinessReader)!!
            return Data(getUser)
        }
    }
}
