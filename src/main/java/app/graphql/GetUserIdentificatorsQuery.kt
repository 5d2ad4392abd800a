/*
 * Defines the variable-free GetUserIdentificators query for the Apollo client and maps its
 * response to a Data that holds one GetUser carrying an NFCIdentifiersFragment. The parse
 * overloads funnel into SimpleOperationResponseParser, which builds Data through
 * GetUserIdentificatorsFetcher. Data.marshaller writes the same shape back out.
 * OperationRequestBodyComposer builds the request body, and the document, id and name live in the
 * companion, shared by every instance.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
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
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.internal.response.RealResponseReader
import okio.ByteString
import app.category.NFCIdentifiersFragment

/**
 * Query for the current user's identifiers. It takes no variables, so f() returns Operation.EMPTY_VARIABLES and
 * builds no per-instance variables object.
 */
class GetUserIdentificatorsQuery :
    Query<GetUserIdentificatorsQuery.Data, GetUserIdentificatorsQuery.Data, Operation.Variables> {
    /**
     * All parse overloads end here, with GetUserIdentificatorsFetcher supplied through
     * responseFieldMapper().
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<GetUserIdentificatorsQuery.Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * The bytes are wrapped in a new okio Buffer and read by the overload above.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<GetUserIdentificatorsQuery.Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Without adapters, this and the next overload use ScalarTypeAdapters.DEFAULT.
     */
    override fun parse(source: BufferedSource): Response<GetUserIdentificatorsQuery.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<GetUserIdentificatorsQuery.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Sends the full query document without automatic persisted queries, as does the no-argument
     * overload.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)


    /**
     * Name, id and document come from the companion, so they are identical for every instance.
     */
    override fun name(): OperationName = OPERATION

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun wrapData(data: Data?): Data? = data

    override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

    /**
     * A fresh fetcher on each call; it keeps no state.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = GetUserIdentificatorsFetcher()

    /**
     * Forwards both flags unchanged to the composer.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(
        this, autoPersistQueries, withQueryDocument, scalarTypeAdapters
    )

    class GetUserIdentificatorsFetcher : ResponseFieldMapper<Data> {
        override fun map(reader: ResponseReader): Data {
            // Casts to RealResponseReader, which throws ClassCastException for any other reader,
            // then reads getUser with NodeMapper; a null result throws NullPointerException
            // through !!.
            val getUser = (reader as RealResponseReader<*>).readObject(Data.FIELDS[0], NodeMapper)!!
            return Data(getUser)
        }
    }

    data class Data(
        val getUser: GetUser
    ) : Operation.Data {
        /**
         * Writes getUser as an object whose fields are the fragment's three values, written
         * directly rather than through a fragment marshaller.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeObject(FIELDS[0], ResponseFieldMarshaller.invoke { userWriter ->
                val nfc = getUser.fragments.nFCIdentifiersFragment
                // Order and types follow NFCIdentifiersFragment in QUERY_DOCUMENT: __typename as a
                // string, id_mobile_user as an int and nfc_code as a string.
                userWriter.writeString(NFCIdentifiersFragment.fields[0], nfc.__typename)
                userWriter.writeInt(NFCIdentifiersFragment.fields[1], nfc.id_mobile_user)
                userWriter.writeString(NFCIdentifiersFragment.fields[2], nfc.nfc_code)
            })
        }
        companion object {
            /**
             * getUser takes no arguments and is marked non-optional.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject(
                    "getUser",
                    "getUser",
                    emptyMap(),
                    false,
                    emptyList()
                )
            )
        }
    }

    /**
     * The user object: its __typename plus the NFCIdentifiersFragment spread; FIELDS repeats the
     * same __typename field twice.
     */
    data class GetUser(
        val __typename: String,
        val fragments: Fragments
    ) {
        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    emptyMap(),
                    false,
                    emptyList()
                ),
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    emptyMap(),
                    false,
                    emptyList()
                )
            )
        }

        data class Fragments(
            val nFCIdentifiersFragment: NFCIdentifiersFragment
        ) {
            companion object {
                /**
                 * Single fragment field, keyed on __typename.
                 */
                val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment(
                        "__typename",
                        "__typename",
                        emptyList()
                    )
                )
            }
        }
    }

    companion object {
        /**
         * Returned by operationId() for every instance.
         */
        private const val OPERATION_ID: String =
            "a7f7d5a98ec5274813088313361a5b0d258813726847e9ea2cb9804b6e4089f6"

        /**
         * Minified when the companion initializes; the fragment selects __typename, id_mobile_user
         * and nfc_code on MobileUser, the same three fields that Data's marshaller writes.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "query GetUserIdentificators {\n  getUser {\n    __typename\n    ...NFCIdentifiersFragment\n  }\n}\n" +
            "fragment NFCIdentifiersFragment on MobileUser {\n  __typename\n  id_mobile_user\n  nfc_code\n}"
        )

        /**
         * Matches the operation name declared in QUERY_DOCUMENT.
         */
        val OPERATION: OperationName = object : OperationName {
            override fun name(): String = "GetUserIdentificators"
        }
    }
}
