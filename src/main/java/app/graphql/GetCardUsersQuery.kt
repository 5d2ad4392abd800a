/*
 * Defines the GetCardUsers GraphQL query, which fetches the users of one card by its id. The
 * instance's cardId feeds Variables, which writes it as the id variable both into the request body
 * and into valueMap. The query document and the argument map in Data.FIELDS both refer to that
 * same id name. Each parse overload ends in SimpleOperationResponseParser with this operation, and
 * DataMapper builds Data from a reader. Data.marshaller writes the list back in the field order of
 * CardUser.FIELDS. Overloads without adapters pass ScalarTypeAdapters.DEFAULT.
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
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.internal.response.RealResponseReader
import okio.ByteString
import app.api.graphql.CustomType

data class GetCardUsersQuery(
    val cardId: String
) : Query<GetCardUsersQuery.Data, GetCardUsersQuery.Data, Operation.Variables> {
    /**
     * Parses a response body with the given adapters; the three other parse overloads all end up
     * here.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<GetCardUsersQuery.Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into a new okio Buffer so that the BufferedSource overload can read them.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<GetCardUsersQuery.Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: BufferedSource): Response<GetCardUsersQuery.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<GetCardUsersQuery.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Passes autoPersistQueries false and withQueryDocument true, going by the parameter names of
     * the three-argument overload below.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)


    companion object {
        // Minified once, when the companion is initialised; the $id variable here must keep the
        // name used by Variables and by Data.FIELDS.
        @JvmField
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "query GetCardUsers(" +
                    "\$id: ID!" +
                    ") {\n  getCardUsers(" +
                    "id: \$id" +
                    ") {\n    __typename\n    id_mobile_user\n    name\n    surname\n    email_contact\n    mobile_number\n" +
                    "  }\n" +
                    "}"
        )

        // Returns the same name that the query document declares.
        @JvmField
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "GetCardUsers"
            }
        }
    }

    /**
     * Returns a fixed string that does not depend on cardId, so every instance reports the same
     * id.
     */
    override fun operationId(): String {
        return "1c179447ee5e12b88072825ff409e27e3df20112cd52809b5f19dd7755342663"
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    @JvmField
    @Transient
    val variables: Variables = Variables()

    override fun variables(): Operation.Variables {
        return variables
    }

    /**
     * Returns a new DataMapper on every call; the mapper holds no state.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return DataMapper()
    }

    /**
     * Data is also the wrapped type, so the value passes through unchanged, null included.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    /**
     * Replaces the data-class toString and labels cardId as id, the name of the GraphQL variable.
     */
    override fun toString(): String {
        return "GetCardUsersQuery(id=$cardId)"
    }

    inner class Variables : Operation.Variables() {

        /**
         * Writes cardId under the key id as the CustomType.ID custom scalar.
         */
        override fun marshaller(): InputFieldMarshaller {
            return object : InputFieldMarshaller {
                override fun marshal(writer: InputFieldWriter) {
                    writer.writeCustom("id", CustomType.ID, cardId)
                }
            }
        }

        /**
         * Builds a new mutable map on every call, with the single entry id mapped to cardId.
         */
        override fun valueMap(): Map<String, Any?> {
            val map = mutableMapOf<String, Any?>()
            map["id"] = cardId
            return map
        }

    }

    data class Data(
        val cardUsers: List<CardUser>
    ) : Operation.Data {
        /**
         * Writes cardUsers as the getCardUsers list. Each user becomes an object whose six fields
         * are written by position in CardUser.FIELDS, so reordering that array would pair values
         * with the wrong descriptors.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeList(FIELDS[0], cardUsers) { users, listWriter ->
                users?.forEach { user ->
                    listWriter.writeObject(ResponseFieldMarshaller.invoke { w ->
                        w.writeString(CardUser.FIELDS[0], user.typename)
                        // Uses writeInt to match the forInt descriptor at index 1.
                        w.writeInt(CardUser.FIELDS[1], user.idMobileUser)
                        w.writeString(CardUser.FIELDS[2], user.name)
                        w.writeString(CardUser.FIELDS[3], user.surname)
                        w.writeString(CardUser.FIELDS[4], user.emailContact)
                        w.writeString(CardUser.FIELDS[5], user.mobileNumber)
                    })
                }
            }
        }


        override fun toString(): String {
            return "Data(getCardUsers=$cardUsers)"
        }

        companion object {
            /**
             * A single list field whose id argument is a variable reference to id, filled from
             * Variables. The value false marks the field as not optional, and the empty list means
             * it has no conditions.
             */
            @JvmField
            val FIELDS = arrayOf(
                ResponseField.forList("getCardUsers",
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
        /**
         * Uses the GraphQL field names rather than the property names in its text.
         */
        override fun toString(): String {
            return "GetCardUser(__typename=$typename, id_mobile_user=$idMobileUser, name=$name, " +
                    "surname=$surname, email_contact=$emailContact, mobile_number=$mobileNumber)"
        }

        companion object {
            /**
             * Indices 0 to 5 follow the constructor order and are used by position in
             * Data.marshaller; every field is declared non-optional.
             */
            @JvmField
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt(
                    "id_mobile_user", "id_mobile_user", null, false, null
                ),
                ResponseField.forString("name", "name", null, false, null),
                ResponseField.forString("surname", "surname", null, false, null),
                ResponseField.forString("email_contact", "email_contact", null, false, null),
                ResponseField.forString("mobile_number", "mobile_number", null, false, null)
            )
        }
    }

    class DataMapper : ResponseFieldMapper<Data> {
        /**
         * The cast throws ClassCastException if the reader is not an RealResponseReader.
         */
        override fun map(reader: ResponseReader): Data {
            return Data(
                // Null list or null items are rejected
                cardUsers = (reader as RealResponseReader<*>).readList(Data.FIELDS[0], GetUserLastActivityEdgeMapper)!!.map { it!! }
            )
        }
    }
}
