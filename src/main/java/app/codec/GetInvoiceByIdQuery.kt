/*
 * Defines the GetInvoiceById GraphQL query for Apollo. It carries a device token and an invoice id
 * as variables, builds the request body, and parses the response into a tree of nested result
 * classes. Parsing goes from the parse overloads to SimpleOperationResponseParser, which calls
 * DataMapper. DataMapper reads UserQueryList through UserQueryListReader, and its nested readers
 * build the rest of the tree. Each result class keeps a FIELDS array whose positions the readers
 * and DataField's marshaller index into, so field order must match those reads and writes.
 * DataField's marshaller walks the same tree the other way to write the response back out.
 */
package app.codec

import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import app.model.filter.ErrorCode
import app.model.filter.FieldType
import invoice.client.NetworkStatus
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import invoice.InvoiceFragment
import okio.ByteString

/**
 * Both constructor values feed the variables, equals, hashCode and toString. The token is typed
 * Any and is written as the DEVICETOKEN custom scalar. The query class serves as both the response
 * data type and the wrapped data type, and both are DataField.
 */
class GetInvoiceByIdQuery(
    val token: Any,
    val id: String
) : Query<GetInvoiceByIdQuery.DataField, GetInvoiceByIdQuery.DataField, Operation.Variables> {
    /**
     * Every parse overload ends here. The ByteString form is copied into a new okio Buffer, and
     * the forms without adapters pass ScalarTypeAdapters.DEFAULT.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<GetInvoiceByIdQuery.DataField> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<GetInvoiceByIdQuery.DataField> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: BufferedSource): Response<GetInvoiceByIdQuery.DataField> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<GetInvoiceByIdQuery.DataField> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * By default the body does not ask for auto-persisted queries and includes the full query
     * document.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    @Transient
    val variables =
        object : Operation.Variables() {
            override fun valueMap(): Map<String, Any> {
                // A new map is built on each call, so callers that change it do not affect later
                // calls.
                val variables: MutableMap<String, Any> = mutableMapOf()
                variables.put("token", token)
                variables.put("id", id)
                return variables
            }

            override fun marshaller(): InputFieldMarshaller {
                // The writer reads the outer query's current token and id when it marshals, not
                // when it is created here.
                return VariablesWriter(this@GetInvoiceByIdQuery)
            }
        }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    override fun operationId(): String {
        // A fixed string that is returned as is. It is not derived from QUERY here, so editing
        // QUERY leaves this value unchanged.
        return "5a8304f44eacd1fd2b81cb65cb46680c243eb7c697687299eb8171ade4c03db5"
    }

    override fun queryDocument(): String {
        return QUERY
    }

    /**
     * The wrapped type is DataField itself, so no conversion is needed.
     */
    override fun wrapData(data: DataField?): DataField? {
        return data
    }

    override fun responseFieldMapper(): ResponseFieldMapper<DataField> {
        return DataMapper()
    }

    override fun variables(): Operation.Variables {
        return variables
    }

    /**
     * Passes both flags straight to the composer, unlike the overloads above, which fix them to
     * false and true.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        return OperationRequestBodyComposer.compose(
            this,
            autoPersistQueries,
            withQueryDocument,
            scalarTypeAdapters)
    }

    override fun toString(): String {
        return "GetInvoiceByIdQuery(token=$token, id=$id)"
    }

    /**
     * Two queries are equal when both token and id are equal, and token uses its own equals since
     * it is typed Any.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetInvoiceByIdQuery) return false

        if (token != other.token) return false
        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the two values in the usual 31-multiplier way: token hash h and id hash k give
        // 31*h + k.
        var result = token.hashCode()
        result = 31 * result + id.hashCode()
        return result
    }

    /**
     * Writes the variables into the request. The names must match those in QUERY, and the scalar
     * types come from FieldType.
     */
    class VariablesWriter(private val query: GetInvoiceByIdQuery) :
        InputFieldMarshaller {
        override fun marshal(writer: InputFieldWriter) {
            writer.writeCustom("token", FieldType.DEVICETOKEN, query.token)
            writer.writeCustom("id", FieldType.ID, query.id)
        }
    }

    /**
     * Builds the root data from the single UserQueryList field. The !! throws if that object is
     * absent, which matches the field being declared non-optional.
     */
    class DataMapper : ResponseFieldMapper<DataField> {
        override fun map(reader: ResponseReader): DataField {
            val userQueryList = reader.readObject(DataField.FIELDS[0], UserQueryListReader)!!
            return DataField(userQueryList = userQueryList)
        }
    }

    companion object {
        /**
         * The name matches the operation name declared in QUERY.
         */
        val OPERATION_NAME: OperationName =
            object : OperationName {
                override fun name(): String {
                    return "GetInvoiceById"
                }
            }
        /**
         * Minified once when the companion loads. The invoice body comes from the InvoiceFragment
         * fragment. Items asks only for its first item, and reads only PageInfo.ItemCount.
         */
        val QUERY: String =
            QueryDocumentMinifier.minify("""
          |query GetInvoiceById(${'$'}token: DeviceToken!, ${'$'}id: ID!) {
          |  UserQueryList(deviceToken: ${'$'}token) {
          |    __typename
          |    Error
          |    QueryList {
          |      __typename
          |      GetInvoiceById(invoiceId: ${'$'}id) {
          |        __typename
          |        Error
          |        Invoice {
          |          __typename
          |          ...InvoiceFragment
          |        }
          |      }
          |    }
          |  }
          |}
          |fragment InvoiceFragment on Invoice {
          |  __typename
          |  Id
          |  Sales
          |  SalesInclVat
          |  TimeCreate
          |  Store {
          |    __typename
          |    Id
          |    Name
          |  }
          |  Items(first: 1, after: null) {
          |    __typename
          |    PageInfo {
          |      __typename
          |      ItemCount
          |    }
          |  }
          |}
          """.trimMargin())
    }

    /**
     * The root of the parsed response, holding the UserQueryList result.
     */
    class DataField(val userQueryList: UserQueryListField) :
        Operation.Data {
        /**
         * Writes the response back field by field, as Apollo 2 writes it (it was missing).
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeObject(FIELDS[0], ResponseFieldMarshaller.invoke { w ->
                w.writeString(UserQueryListField.FIELDS[0], userQueryList.typename)
                // Enum values are written by rawValue, and a null error writes a null string.
                w.writeString(UserQueryListField.FIELDS[1], userQueryList.error?.rawValue)
                // A null queryList gives writeObject no marshaller, so the object is written as
                // null.
                w.writeObject(UserQueryListField.FIELDS[2], userQueryList.queryList?.let { list ->
                    ResponseFieldMarshaller.invoke { lw ->
                        lw.writeString(QueryListField.FIELDS[0], list.typename)
                        // GetInvoiceById is non-null in QueryListField, so it is always written as
                        // an object.
                        lw.writeObject(QueryListField.FIELDS[1], ResponseFieldMarshaller.invoke { iw ->
                            val byId = list.getInvoiceById
                            iw.writeString(GetInvoiceByIdField.FIELDS[0], byId.typename)
                            iw.writeString(GetInvoiceByIdField.FIELDS[1], byId.error?.rawValue)
                            iw.writeObject(GetInvoiceByIdField.FIELDS[2], byId.invoice?.let { invoice ->
                                ResponseFieldMarshaller.invoke { vw ->
                                    vw.writeString(InvoiceField.FIELDS[0], invoice.typename)
                                    // The invoice's own fields come from the fragment's
                                    // marshaller, written after the type name.
                                    vw.writeFragment(invoice.fragments.invoiceFragment.marshaller())
                                }
                            })
                        })
                    }
                })
            })
        }

        override fun toString(): String {
            return "Data(userQueryList=$userQueryList)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DataField) return false

            if (userQueryList != other.userQueryList) return false

            return true
        }

        override fun hashCode(): Int {
            return userQueryList.hashCode()
        }

        companion object {
            /**
             * One non-optional object field whose deviceToken argument is bound to the query
             * variable token.
             */
            val FIELDS: Array<ResponseField> =
                arrayOf(
                    ResponseField.forObject(
                        "UserQueryList",
                        "UserQueryList",
                        mapOf("deviceToken" to mapOf("kind" to "Variable", "variableName" to "token")),
                        false,
                        listOf()))
        }
    }

    /**
     * Result of the GetInvoiceById field. Its error and invoice may each be null independently.
     */
    class GetInvoiceByIdField(
        val typename: String,
        val error: ErrorCode?,
        val invoice: InvoiceField?
    ) {
        override fun toString(): String {
            return "GetInvoiceById(__typename=$typename, error=$error, invoice=$invoice)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is GetInvoiceByIdField) return false

            if (typename != other.typename) return false
            if (error != other.error) return false
            if (invoice != other.invoice) return false

            return true
        }

        override fun hashCode(): Int {
            // Null members add 0. For example, with both error and invoice null the result is
            // 31*31 times the typename hash.
            var result = typename.hashCode()
            result = 31 * result + (error?.hashCode() ?: 0)
            result = 31 * result + (invoice?.hashCode() ?: 0)
            return result
        }

        companion object {
            /**
             * The order is type name, Error, Invoice, as the marshaller indexes them. Error and
             * Invoice are marked optional.
             */
            val FIELDS: Array<ResponseField> =
                arrayOf(
                    ResponseField.forString(
                        "__typename",
                        "__typename",
                        emptyMap(),
                        false,
                        listOf()),
                    ResponseField.forEnum(
                        "Error",
                        "Error",
                        emptyMap(),
                        true,
                        listOf()),
                    ResponseField.forObject(
                        "Invoice",
                        "Invoice",
                        emptyMap(),
                        true,
                        listOf()))
        }
    }

    /**
     * An invoice node holding its type name and the fragment data read for it.
     */
    class InvoiceField(val typename: String, val fragments: InvoiceFragments) {
        override fun toString(): String {
            return "Invoice(__typename=$typename, fragments=$fragments)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is InvoiceField) return false

            if (typename != other.typename) return false
            if (fragments != other.fragments) return false

            return true
        }

        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + fragments.hashCode()
            return result
        }

        companion object {
            val FIELDS: Array<ResponseField> =
                arrayOf(
                    ResponseField.forString(
                        "__typename",
                        "__typename",
                        emptyMap(),
                        false,
                        listOf()),
                    ResponseField.forString(
                        "__typename",
                        "__typename",
                        emptyMap(),
                        false,
                        listOf()))
        }
    }

    /**
     * Holds the InvoiceFragment data spread into the invoice selection.
     */
    class InvoiceFragments (
        val invoiceFragment: InvoiceFragment
    ) {
        override fun toString(): String {
            return "Fragments(invoiceFragment=$invoiceFragment)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is InvoiceFragments) return false

            if (invoiceFragment != other.invoiceFragment) return false

            return true
        }

        override fun hashCode(): Int {
            return invoiceFragment.hashCode()
        }

        companion object {
            val FIELDS: Array<ResponseField> =
                arrayOf(
                    ResponseField.forFragment(
                        "__typename",
                        "__typename",
                        listOf()))
        }
    }

    /**
     * The QueryList node, where getInvoiceById is non-null.
     */
    class QueryListField(
        val typename: String,
        val getInvoiceById: GetInvoiceByIdField
    ) {
        override fun toString(): String {
            return "QueryList(__typename=$typename, getInvoiceById=$getInvoiceById)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is QueryListField) return false

            if (typename != other.typename) return false
            if (getInvoiceById != other.getInvoiceById) return false

            return true
        }

        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + getInvoiceById.hashCode()
            return result
        }

        companion object {
            /**
             * GetInvoiceById takes an invoiceId argument bound to the query variable id.
             */
            val FIELDS: Array<ResponseField> =
                arrayOf(
                    ResponseField.forString(
                        "__typename",
                        "__typename",
                        emptyMap(),
                        false,
                        listOf()),
                    ResponseField.forObject(
                        "GetInvoiceById",
                        "GetInvoiceById",
                        mapOf("invoiceId" to mapOf("kind" to "Variable", "variableName" to "id")),
                        false,
                        listOf()))
        }
    }

    /**
     * The UserQueryList node. Its error is a NetworkStatus value filled by UserQueryListReader,
     * and queryList may be null.
     */
    class UserQueryListField(
        val typename: String,
        val error: NetworkStatus?,
        val queryList: QueryListField?
    ) {
        override fun toString(): String {
            return "UserQueryList(__typename=$typename, error=$error, queryList=$queryList)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is UserQueryListField) return false

            if (typename != other.typename) return false
            if (error != other.error) return false
            if (queryList != other.queryList) return false

            return true
        }

        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + (error?.hashCode() ?: 0)
            result = 31 * result + (queryList?.hashCode() ?: 0)
            return result
        }

        companion object {
            /**
             * UserQueryListReader reads these by index 0, 1 and 2, so the order must stay type
             * name, Error, QueryList.
             */
            val FIELDS: Array<ResponseField> =
                arrayOf(
                    ResponseField.forString(
                        "__typename",
                        "__typename",
                        emptyMap(),
                        false,
                        listOf()),
                    ResponseField.forEnum(
                        "Error",
                        "Error",
                        emptyMap(),
                        true,
                        listOf()),
                    ResponseField.forObject(
                        "QueryList",
                        "QueryList",
                        emptyMap(),
                        true,
                        listOf()))
        }
    }
}
