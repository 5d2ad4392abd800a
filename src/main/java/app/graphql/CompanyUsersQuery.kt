/*
 * Defines the GetCompanyUsers query, which takes no variables and fetches the user's company and
 * its mobile users, each with optional top media. Every parse overload leads to
 * SimpleOperationResponseParser. The parser reads the data through the mapper from
 * responseFieldMapper, and that mapper reads getUser with BusinessReader. Each data class keeps a
 * companion fields array. The readers and the marshaller index that array by position, so the
 * order of its entries must match the order they read and write in.
 */
package app.graphql

import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import okio.ByteString
import app.category.MediaFragment

class CompanyUsersQuery : Query<CompanyUsersQuery.Data, CompanyUsersQuery.Data, Operation.Variables> {
    /**
     * This is the overload that does the parsing work, and all the other parse overloads end up
     * here.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<CompanyUsersQuery.Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Wraps the bytes in a new okio Buffer, so parsing a ByteString takes the same path as parsing
     * a stream.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<CompanyUsersQuery.Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * The overloads without adapters use ScalarTypeAdapters.DEFAULT.
     */
    override fun parse(source: BufferedSource): Response<CompanyUsersQuery.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<CompanyUsersQuery.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Both short forms pass false for autoPersistQueries and true for sending the query document,
     * so the body carries the full query text.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)


    companion object {
        const val operationId: String = "adf3d7f26e61113f35f2becf800f269063228088abc170d90b42cd6c6a19d073"
        // Minified once, when the companion object loads. Both fragment definitions must be in the
        // text: topMedia spreads MediaFragment, and MediaFragment spreads MediaDataItemFragment.
        val queryDocument: String = QueryDocumentMinifier.minify("query GetCompanyUsers {\n  getUser {\n    __typename\n    company {\n      __typename\n      mobileUsers {\n        __typename\n        id_mobile_user\n        name\n        surname\n        mobile_number\n        topMedia {\n          __typename\n          ...MediaFragment\n        }\n      }\n    }\n  }\n}\nfragment MediaFragment on MediaItem {\n  __typename\n  id_media_item\n  display_top\n  order_index\n  data {\n    __typename\n    ...MediaDataItemFragment\n  }\n}\nfragment MediaDataItemFragment on MediaDataItem {\n  __typename\n  id_media_data_item\n  type\n  url\n  video_id\n  height\n  width\n}")
        val operation: OperationName = object : OperationName {
            override fun name(): String = "GetCompanyUsers"
        }
    }

    // Builds the request body for this operation
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        sendQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, sendQueryDocument, scalarTypeAdapters)

    // Operation name
    override fun name(): OperationName = operation

    // Operation id
    override fun operationId(): String = operationId

    // Query document
    override fun queryDocument(): String = queryDocument

    // The query takes no variables
    override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

    /**
     * Returns the data unchanged, because the raw data type and the wrapped data type are the same
     * Data class here.
     */
    override fun wrapData(data: Data?): Data? = data

    // Mapper that reads the response into Data
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        // Returns a new fetcher on each call. The fetcher holds no state, so separate parses share
        // nothing.
        return CompanyUsersResponseFetcher()
    }

    /**
     * The root of the response. It holds the getUser object, which is required.
     */
    data class Data(val getUser: GetUser) : Operation.Data {
        // Writes the users back as read; the media fragment's own fields are not written.
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeObject(fields[0], ResponseFieldMarshaller.invoke { userWriter ->
                userWriter.writeString(GetUser.fields[0], getUser.__typename)
                // If company is null, this writes a null object instead of a nested marshaller.
                userWriter.writeObject(GetUser.fields[1], getUser.company?.let { company ->
                    ResponseFieldMarshaller.invoke { companyWriter ->
                        companyWriter.writeString(Company.fields[0], company.__typename)
                        // The writer passes the list as nullable. With ?.forEach, a null list
                        // writes no items, and each user becomes one object entry.
                        companyWriter.writeList(Company.fields[1], company.mobileUsers) { users, listWriter ->
                            users?.forEach { user ->
                                listWriter.writeObject(ResponseFieldMarshaller.invoke { w ->
                                    w.writeString(MobileUser.fields[0], user.__typename)
                                    // Indices 1 to 4 must line up with MobileUserCreator.fields.
                                    // Index 5, topMedia, is not written here.
                                    w.writeInt(MobileUser.fields[1], user.idMobileUser)
                                    w.writeString(MobileUser.fields[2], user.name)
                                    w.writeString(MobileUser.fields[3], user.surname)
                                    w.writeString(MobileUser.fields[4], user.mobileNumber)
                                })
                            }
                        }
                    }
                })
            })
        }

        /**
         * Its only field is getUser, marked non-optional. CompanyUsersResponseFetcher reads it and
         * the marshaller writes it.
         */
        companion object DataCreator {
            val fields: Array<ResponseField> = arrayOf(
                ResponseField.forObject("getUser", "getUser", emptyMap(), false, emptyList())
            )
        }
    }

    /**
     * company may be null, which matches the optional flag (true) on its field.
     */
    data class GetUser(val __typename: String, val company: Company?) {
        companion object GetUserCreator {
            val fields: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forObject("company", "company", emptyMap(), true, emptyList())
            )
        }
    }

    /**
     * mobileUsers is declared non-null, and its field is marked non-optional to match.
     */
    data class Company(val __typename: String, val mobileUsers: List<MobileUser>) {
        companion object CompanyCreator {
            val fields: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forList("mobileUsers", "mobileUsers", emptyMap(), false, emptyList())
            )
        }
    }

    /**
     * The order of the properties follows MobileUserCreator.fields. Of them, only topMedia is
     * nullable.
     */
    data class MobileUser(
        val __typename: String,
        val idMobileUser: Int,
        val name: String,
        val surname: String,
        val mobileNumber: String,
        val topMedia: TopMedia?
    ) {
        companion object MobileUserCreator {
            val fields: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("id_mobile_user", "id_mobile_user", null, false, null),
                ResponseField.forString("name", "name", null, false, null),
                ResponseField.forString("surname", "surname", null, false, null),
                ResponseField.forString("mobile_number", "mobile_number", null, false, null),
                ResponseField.forObject("topMedia", "topMedia", null, true, null)
            )
        }
    }

    /**
     * A top media item holds its typename and a Fragments wrapper around MediaFragment.
     */
    data class TopMedia(val __typename: String, val fragments: Fragments) {
        companion object TopMediaCreator {
            val fields: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
            )
        }

        /**
         * Fragments has one fragment entry, with no type conditions, which stands for
         * MediaFragment.
         */
        data class Fragments(val mediaFragment: MediaFragment) {
            companion object TopMediaFragmentsCreator {
                val fields: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", emptyList())
                )
            }
        }
    }

    /**
     * Reads the top level of the response. It expects the root object to contain getUser.
     */
    class CompanyUsersResponseFetcher : ResponseFieldMapper<Data> {
        override fun map(reader: ResponseReader): Data {
            // A missing getUser throws, because
            // Data requires it.
            val getUser = reader.readObject(Data.fields[0], BusinessReader)!!
            // getUser is read only once, so Data is built only after the whole nested object has
            // been read.
            return Data(getUser)
        }
    }
}
