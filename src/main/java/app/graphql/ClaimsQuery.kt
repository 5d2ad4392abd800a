/*
 * Describes the GetClaims GraphQL operation for Apollo. The constructor values become request
 * variables, and nested data classes model the response tree getUser → company → creditModule →
 * claimsConnection → pageInfo and edges → node. Outgoing requests go through composeRequestBody,
 * which takes the document, name and variables from the accessors below; Variables hands
 * serialization to ClaimsVariablesMarshaller. Incoming JSON goes through parse into
 * SimpleOperationResponseParser, which reads fields with the ClaimsResponseMapper that
 * responseFieldMapper() returns. Data.marshaller and the mappers look fields up by index in each
 * class's FIELDS array, so reordering an array changes which field an index names.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import app.api.graphql.InvoiceStatus
import app.category.CreditClaimFragment
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import okio.ByteString
/**
 * Holds the operation's inputs. after is an Input, so it can be left undefined and then omitted,
 * while type, first and itemCount are always sent. As this is a data class, equality and hashCode
 * cover only these four constructor values.
 */
data class ClaimsQuery(
    val after: Input<Int>,
    val type: InvoiceStatus,
    val first: Any,
    val itemCount: Boolean
) : Query<ClaimsQuery.Data, ClaimsQuery.Data, Operation.Variables> {
    /**
     * Parses a full JSON response: SimpleOperationResponseParser reads the data through
     * responseFieldMapper(), and the given scalarTypeAdapters are used for custom scalars.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<ClaimsQuery.Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into an okio Buffer, which is itself a BufferedSource, and reuses the
     * overload above.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<ClaimsQuery.Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * This overload and the next one fall back to ScalarTypeAdapters.DEFAULT; call the overloads
     * that take adapters when custom scalars need project adapters.
     */
    override fun parse(source: BufferedSource): Response<ClaimsQuery.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<ClaimsQuery.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * false turns off automatic persisted queries and true includes the full document text, so the
     * request relies on QUERY_DOCUMENT rather than OPERATION_ID.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    /**
     * Same flags as above, with the default adapters.
     */
    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    @Transient
    private val variables = Variables();

    companion object {
        /**
         * Returned unchanged by operationId(); it is a fixed string and is not recomputed from
         * QUERY_DOCUMENT.
         */
        const val OPERATION_ID = "a11f9504e311b46d5050ece739afd6061c071ac057299c77810bfd51d65a54f2"
        val QUERY_DOCUMENT = QueryDocumentMinifier.minify("query GetClaims(\$after: Int, \$type: ClaimsType!, \$first: PageSize!, \$itemCount: Boolean!) {\n  getUser {\n    __typename\n    company {\n      __typename\n      creditModule {\n        __typename\n        claimsConnection(after: \$after, type: \$type, first: \$first) {\n          __typename\n          pageInfo {\n            __typename\n            itemCount @include(if: \$itemCount)\n          }\n          edges {\n            __typename\n            node {\n              __typename\n              ...CreditClaimFragment\n            }\n          }\n        }\n      }\n    }\n  }\n}\nfragment CreditClaimFragment on CreditClaim {\n  __typename\n  id_credit_claim\n  time_create\n  payment_due\n  time_payment\n  name\n  price\n  price_tax\n}")

        /**
         * Sent as the operation name; it matches the name after the query keyword in
         * QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "GetClaims"
            }
        }
    }

    override fun operationId(): String {
        return OPERATION_ID;
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT;
    }

    /**
     * Returns the same Variables instance on every call.
     */
    override fun variables(): Operation.Variables {
        return variables
    }

    /**
     * Creates a new mapper on each call; ClaimsResponseMapper has no fields, so this only costs an
     * allocation.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<ClaimsQuery.Data> {
        return ClaimsResponseMapper()
    }

    /**
     * Identity: the type parameters make the wrapped data and the operation data the same type, so
     * a null stays null.
     */
    override fun wrapData(data: ClaimsQuery.Data?): ClaimsQuery.Data? {
        return data
    }

    override fun name(): OperationName {
        return OPERATION_NAME;
    }

    // Builds the request body for this operation
    override fun composeRequestBody(
        persistQueries: Boolean,
        withDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        // All three flags go to OperationRequestBodyComposer.compose unchanged.
        return OperationRequestBodyComposer.compose(this, persistQueries, withDocument, scalarTypeAdapters)
    }

    /**
     * Replaces the generated data class toString with the query's name and all four inputs.
     */
    override fun toString(): String {
        return "GetClaimsQuery(after=$after, type=$type, first=$first, itemCount=$itemCount)"
    }

    /**
     * An inner class, so marshaller() and valueMap() read the enclosing query's constructor values
     * directly.
     */
    inner class Variables : Operation.Variables() {
        override fun marshaller(): InputFieldMarshaller {
            return ClaimsVariablesMarshaller(this@ClaimsQuery)
        }

        // "after" is only sent when it was set
        override fun valueMap(): Map<String, Any?> {
            // With after = Input.absent() the map has three keys; with Input.fromNullable(20) it
            // has four, and after maps to 20.
            val map = mutableMapOf<String, Any?>()
            if (after.defined) {
                map["after"] = after.value
            }
            map["type"] = type
            map["first"] = first
            map["itemCount"] = itemCount
            return map
        }
    }

    data class Data(
        val getUser: ClaimsQuery.GetUser
    ) : Operation.Data {
        /**
         * Rebuilds the response as nested writers, one ResponseFieldMarshaller per object level.
         * Each level writes __typename at index 0 and then its child object at the next FIELDS
         * index.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeObject(FIELDS[0], ResponseFieldMarshaller.invoke { userWriter ->
                userWriter.writeString(GetUser.FIELDS[0], getUser.__typename)
                // When company is null, let yields null, so writeObject records company as null
                // and nothing below it is written. The same holds for creditModule at the next
                // level.
                userWriter.writeObject(GetUser.FIELDS[1], getUser.company?.let { company ->
                    ResponseFieldMarshaller.invoke { companyWriter ->
                        companyWriter.writeString(Company.FIELDS[0], company.__typename)
                        companyWriter.writeObject(Company.FIELDS[1], company.creditModule?.let { module ->
                            ResponseFieldMarshaller.invoke { moduleWriter ->
                                val connection = module.claimsConnection
                                moduleWriter.writeString(CreditModule.FIELDS[0], module.__typename)
                                // claimsConnection, pageInfo and edges are non-null in the Kotlin
                                // types, so they are written without null checks.
                                moduleWriter.writeObject(CreditModule.FIELDS[1], ResponseFieldMarshaller.invoke { connectionWriter ->
                                    connectionWriter.writeString(ClaimsConnection.FIELDS[0], connection.__typename)
                                    connectionWriter.writeObject(ClaimsConnection.FIELDS[1], ResponseFieldMarshaller.invoke { pageWriter ->
                                        pageWriter.writeString(PageInfo.FIELDS[0], connection.pageInfo.__typename)
                                        // itemCount is an Int? and is written as null when the
                                        // @include left it out of the response.
                                        pageWriter.writeInt(PageInfo.FIELDS[1], connection.pageInfo.itemCount)
                                    })
                                    // Each edge becomes one list item. For example, two edges give
                                    // a list of two objects, each holding that edge's __typename
                                    // and its node.
                                    connectionWriter.writeList(ClaimsConnection.FIELDS[2], connection.edges) { edges, listWriter ->
                                        edges?.forEach { edge ->
                                            listWriter.writeObject(ResponseFieldMarshaller.invoke { edgeWriter ->
                                                edgeWriter.writeString(Edge.FIELDS[0], edge.__typename)
                                                // The fragment's own marshaller writes the node, so
                                                // CreditClaimFragment decides which fields appear
                                                // under node; Node.FIELDS is not used here.
                                                edgeWriter.writeObject(Edge.FIELDS[1], edge.node.fragments.creditClaimFragment.marshaller())
                                            })
                                        }
                                    }
                                })
                            }
                        })
                    }
                })
            })
        }

        companion object {
            /**
             * The fifth ResponseField argument follows the property's nullability: false here because
             * getUser is non-null and the response mapper asserts it with !!.
             */
            val FIELDS = arrayOf(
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

    data class GetUser(
        val __typename: String,
        val company: ClaimsQuery.Company?
    ) {
        companion object {
            /**
             * company is a nullable property, so its forObject is marked optional (true), unlike
             * the required __typename.
             */
            val FIELDS = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    emptyMap(),
                    false,
                    emptyList()
                ), ResponseField.forObject(
                    "company",
                    "company",
                    emptyMap(),
                    true,
                    emptyList()
                )
            )
        }
    }

    data class Company(
        val __typename: String,
        val creditModule: ClaimsQuery.CreditModule?
    ) {
        companion object {
            /**
             * Same shape as GetUser: a required __typename at index 0 and an optional creditModule
             * at index 1.
             */
            val FIELDS = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    emptyMap(),
                    false,
                    emptyList()
                ), ResponseField.forObject(
                    "creditModule",
                    "creditModule",
                    emptyMap(),
                    true,
                    emptyList()
                )
            )
        }
    }

    data class CreditModule(
        val __typename: String,
        val claimsConnection: ClaimsQuery.ClaimsConnection
    ) {
        companion object {
            // Field arguments are bound to the operation's variables
            val FIELDS = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    emptyMap(),
                    false,
                    emptyList()
                ), ResponseField.forObject(
                    "claimsConnection",
                    "claimsConnection",
                    mapOf(
                        Pair(
                            "after",
                            mapOf(
                                Pair("kind", "Variable"),
                                Pair("variableName", "after")
                            )
                        ), Pair(
                            "type",
                            mapOf(
                                Pair("kind", "Variable"),
                                Pair("variableName", "type")
                            )
                        ), Pair(
                            "first",
                            mapOf(
                                Pair("kind", "Variable"),
                                Pair("variableName", "first")
                            )
                        )
                    ),
                    false,
                    emptyList()
                )
            )
        }
    }

    data class ClaimsConnection(
        val __typename: String,
        val pageInfo: ClaimsQuery.PageInfo,
        val edges: List<ClaimsQuery.Edge>
    ) {
        companion object {
            /**
             * Data.marshaller uses index 0 for __typename, 1 for pageInfo and 2 for edges. edges
             * is required both here and as a non-null List in the class.
             */
            val FIELDS = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    emptyMap(),
                    false,
                    emptyList()
                ), ResponseField.forObject(
                    "pageInfo",
                    "pageInfo",
                    emptyMap(),
                    false,
                    emptyList()
                ), ResponseField.forList(
                    "edges",
                    "edges",
                    emptyMap(),
                    false,
                    emptyList()
                )
            )
        }
    }

    data class Edge(
        val __typename: String,
        val node: ClaimsQuery.Node
    ) {
        companion object {
            /**
             * node is required, and Data.marshaller writes it at index 1 through the fragment's
             * marshaller.
             */
            val FIELDS = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    emptyMap(),
                    false,
                    emptyList()
                ), ResponseField.forObject(
                    "node",
                    "node",
                    emptyMap(),
                    false,
                    emptyList()
                )
            )
        }
    }

    data class Node(
        val __typename: String,
        val fragments: ClaimsQuery.Node.Fragments
    ) {
        companion object {
            val FIELDS = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    emptyMap(),
                    false,
                    emptyList()
                ), ResponseField.forString(
                    "__typename",
                    "__typename",
                    emptyMap(),
                    false,
                    emptyList()
                )
            )
        }

        /**
         * Wraps the CreditClaimFragment read from the same node object; Data.marshaller reaches it
         * as edge.node.fragments.creditClaimFragment.
         */
        data class Fragments(
            val creditClaimFragment: CreditClaimFragment
        ) {
            companion object {
                /**
                 * The fragment field has no conditions, so nothing limits when it applies.
                 */
                val FIELDS = arrayOf(
                    ResponseField.forFragment(
                        "__typename",
                        "__typename",
                        emptyList()
                    )
                )
            }
        }
    }

    data class PageInfo(
        val __typename: String,
        val itemCount: Int?
    ) {
        /**
         * With the itemCount variable set to false, the server leaves itemCount out, so the
         * nullable Int reads as null. With true, it carries the server's count.
         */
        companion object {
            // itemCount is only included when the "itemCount" variable is set
            val FIELDS = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    emptyMap(),
                    false,
                    emptyList()
                ), ResponseField.forInt(
                    "itemCount",
                    "itemCount",
                    emptyMap(),
                    true,
                    listOf(ResponseField.Condition.booleanCondition("itemCount", false))
                )
            )
        }
    }
}
