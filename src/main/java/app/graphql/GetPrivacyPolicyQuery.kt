/*
 * Defines a GraphQL query with no variables that fetches the privacy policy as a list of
 * information entries and maps the JSON reply to typed objects. parse hands the reply to
 * SimpleOperationResponseParser, which builds Data through responseFieldMapper. composeRequestBody
 * builds the request from this query. Data holds a non-null list of PrivacyPolicy items, each
 * pairing a __typename with Fragments that carry an InformationFragment. Data.marshaller writes
 * that list back in the shape that was read. Reading and writing share the FIELDS descriptors, so
 * their names must match QUERY_DOCUMENT.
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
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import app.category.InformationFragment
import okio.ByteString
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier

/**
 * Has no constructor state, so every instance composes the same request.
 */
class GetPrivacyPolicyQuery : Query<GetPrivacyPolicyQuery.Data, GetPrivacyPolicyQuery.Data, Operation.Variables> {
    /**
     * The ByteString overloads copy into a Buffer and land here; the overloads without adapters
     * use ScalarTypeAdapters.DEFAULT.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<GetPrivacyPolicyQuery.Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<GetPrivacyPolicyQuery.Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: BufferedSource): Response<GetPrivacyPolicyQuery.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<GetPrivacyPolicyQuery.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * false and true are the withTypenames and omitNulls flags of the full overload below: no
     * added __typename fields, and nulls left out.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    override fun name(): OperationName = OPERATION_NAME

    override fun queryDocument(): String = QUERY_DOCUMENT

    // Hash that identifies this operation
    override fun operationId(): String = "0628ba2a6ed72b7c08199ae187468431a174d732673ee0e2f352dc0d1cb9599d"

    /**
     * Data is also the wrapped type, so it passes through unchanged.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun composeRequestBody(withTypenames: Boolean, omitNulls: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, withTypenames, omitNulls, scalarTypeAdapters)

    companion object {
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "GetPrivacyPolicy"
        }
        // Minified once when the companion initialises. The InformationFragment fields selected
        // here are the ones Data.marshaller writes back by index.
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query GetPrivacyPolicy {\n  privacyPolicy {\n    __typename\n    ...InformationFragment\n  }\n}\nfragment InformationFragment on Information {\n  __typename\n  id_information\n  type\n  value\n  language\n}")
    }

    /**
     * The query declares no variables, so the shared empty variables object is returned.
     */
    override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

    /**
     * Creates a new mapper on each call; the mapper keeps no state.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = GetPrivacyPolicyQuery.PrivacyPolicyResponseMapper()

    // Reads the privacyPolicy list; neither the list nor its items may be null
    private class PrivacyPolicyResponseMapper : ResponseFieldMapper<Data> {
        override fun map(reader: ResponseReader): GetPrivacyPolicyQuery.Data {
            val field: ResponseField = GetPrivacyPolicyQuery.Data.FIELDS[0]
            // map { it!! } turns the reader's nullable items into List<PrivacyPolicy> and throws
            // NullPointerException at the first null element. An empty list yields a Data with an
            // empty list.
            return GetPrivacyPolicyQuery.Data(reader.readList<PrivacyPolicy>(field, PrivacyPolicyItemReader)!!.map { it!! })
        }
    }

    data class Data(
        val privacyPolicy: List<GetPrivacyPolicyQuery.PrivacyPolicy>
    ) : Operation.Data {
        /**
         * Writes each item as an object: its typename first, then the InformationFragment values
         * in descriptor order. items?.forEach writes no entries for a null list, and an empty
         * privacyPolicy writes a list with no entries.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeList(FIELDS[0], privacyPolicy) { items, listItemWriter ->
                items?.forEach { item ->
                    listItemWriter.writeObject(ResponseFieldMarshaller.invoke { policyWriter ->
                        val fragment = item.fragments.informationFragment
                        policyWriter.writeString(PrivacyPolicy.FIELDS[0], item.typename)
                        policyWriter.writeString(InformationFragment.FIELDS[0], fragment.__typename)
                        policyWriter.writeInt(InformationFragment.FIELDS[1], fragment.id_information)
                        // type and language go out as their rawValue strings. The indices assume
                        // that InformationFragment.FIELDS follows the fragment's field order in
                        // QUERY_DOCUMENT.
                        policyWriter.writeString(InformationFragment.FIELDS[2], fragment.type.rawValue)
                        policyWriter.writeString(InformationFragment.FIELDS[3], fragment.value)
                        policyWriter.writeString(InformationFragment.FIELDS[4], fragment.language.rawValue)
                    })
                }
            }
        }

        override fun toString(): String {
            return "Data(privacyPolicy=$privacyPolicy)"
        }

        override fun hashCode(): Int {
            return privacyPolicy.hashCode()
        }

        override fun equals(other: Any?): Boolean {
            if (this !== other) {
                if (other !is Data) {
                    return false
                }
                if (privacyPolicy != other.privacyPolicy) {
                    return false
                }
                return true
            }
            return true
        }

        companion object {
            /**
             * The false argument makes privacyPolicy non-optional, which fits the !! in
             * PrivacyPolicyResponseMapper. The field takes no arguments.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forList("privacyPolicy", "privacyPolicy", emptyMap(), false, emptyList())
            )
        }
    }

    /**
     * One list entry: its __typename plus the InformationFragment data.
     */
    data class PrivacyPolicy(
        val typename: String,
        val fragments: GetPrivacyPolicyQuery.PrivacyPolicy.Fragments
    ) {
        override fun toString(): String {
            return "PrivacyPolicy(__typename=$typename, fragments=$fragments)"
        }

        /**
         * Computes fragments + 31 * typename; for example, a typename hash of 2 and a fragments
         * hash of 5 give 67.
         */
        override fun hashCode(): Int {
            return fragments.hashCode() + typename.hashCode() * 31
        }

        /**
         * Identity short-circuits; otherwise typename and fragments must both match.
         */
        override fun equals(other: Any?): Boolean {
            if (this !== other) {
                if (other !is PrivacyPolicy) {
                    return false
                }
                if (typename != other.typename) {
                    return false
                }
                if (fragments != other.fragments) {
                    return false
                }
                return true
            }
            return true
        }

        companion object {
            /**
             * Of these entries, only the first is used in the shown code, by Data.marshaller to
             * write each item's typename.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
            )
        }

        /**
         * Wraps the one InformationFragment; equality and hash delegate to it.
         */
        data class Fragments(
            val informationFragment: InformationFragment
        ) {
            override fun toString(): String {
                return "Fragments(informationFragment=$informationFragment)"
            }

            override fun hashCode(): Int {
                return informationFragment.hashCode()
            }

            override fun equals(other: Any?): Boolean {
                if (this !== other) {
                    if (other !is Fragments) {
                        return false
                    }
                    if (informationFragment != other.informationFragment) {
                        return false
                    }
                    return true
                }
                return true
            }

            companion object {
                val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", emptyList())
                )
            }
        }
    }
}
