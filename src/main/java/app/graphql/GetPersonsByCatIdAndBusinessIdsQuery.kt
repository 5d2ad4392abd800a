/*
 * Defines one GraphQL query that fetches a category's paged persons-and-businesses connection, and
 * the typed model its response becomes. A query is built from five variables, and
 * composeRequestBody writes them through VariablesMarshaller alongside QUERY_DOCUMENT and
 * operationId. Responses go through parse into SimpleOperationResponseParser, which starts at
 * DataMapper. Parsing builds a tree in which Data holds GetCategoryById, which holds
 * PersonsBusinessesConnection, which holds PageInfo and a list of Edge, each holding a Node with
 * its Fragments. Data.marshaller writes that same tree back out by following the nested FIELDS
 * arrays, so field order and nesting must match in both places.
 */
package app.graphql

import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import app.api.graphql.CustomType
import app.api.graphql.PersonsBusinessesParams
import app.category.PersonPreviewFragment
import com.apollographql.apollo.api.Input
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
import okio.ByteString

/**
 * first is typed Any but is written as the PAGESIZE custom scalar, so its value must be one the
 * matching adapter in ScalarTypeAdapters can encode. after is an Input so it can be left undefined
 * and omitted from the request.
 */
class GetPersonsByCatIdAndBusinessIdsQuery(
    val id: Int, val after: Input<Int>, val first: Any, val params: PersonsBusinessesParams,
    val itemCount: Boolean
) : Query<GetPersonsByCatIdAndBusinessIdsQuery.Data, GetPersonsByCatIdAndBusinessIdsQuery.Data, Operation.Variables> {
    /**
     * Every parse overload ends here. SimpleOperationResponseParser reads the source using this
     * query's responseFieldMapper and the given adapters.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<GetPersonsByCatIdAndBusinessIdsQuery.Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * The bytes are written into a fresh okio Buffer so the BufferedSource overload above can read
     * them.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<GetPersonsByCatIdAndBusinessIdsQuery.Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: BufferedSource): Response<GetPersonsByCatIdAndBusinessIdsQuery.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<GetPersonsByCatIdAndBusinessIdsQuery.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * The two short overloads fix autoPersistQueries to false and withQueryDocument to true, so
     * the full query text is always included. Use the three-argument overload further down to
     * choose either flag.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)


    @Transient
    val variables: Operation.Variables =
        object : Operation.Variables() {
            override fun valueMap(): Map<String, Any?> {
                val map = mutableMapOf<String, Any?>()
                map["id"] = id
                // An undefined Input leaves the after key absent. A defined Input whose value is
                // null puts an explicit null under after.
                if (after.defined) {
                    map["after"] =
                        after.value
                }
                map["first"] = first
                map["params"] = params
                map["itemCount"] =
                    itemCount
                return map
            }

            // Variables are serialized for the request through VariablesMarshaller, not through
            // valueMap, so the two must be kept in step when a variable is added.
            override fun marshaller(): InputFieldMarshaller {
                return VariablesMarshaller(this@GetPersonsByCatIdAndBusinessIdsQuery)
            }
        }

    override fun responseFieldMapper(): ResponseFieldMapper<Data> = DataMapper()

    /**
     * Folds the five constructor values with multiplier 31, in the same order equals compares
     * them, so equal queries hash equally; itemCount adds 1 or 0. Example: id = 2 gives 62, plus
     * after's hash, and that sum is multiplied by 31 before first's hash is added.
     */
    override fun hashCode(): Int = ((((id * 31) + after.hashCode()) * 31 + first.hashCode()) * 31 +
            params.hashCode()) * 31 + (if (itemCount) 1 else 0)

    override fun toString(): String =
        StringBuilder(
            "GetPersonsByCatIdAndBusinessIdsQuery(id=").append(id)
            .append(", after=").append(after).append(", first=")
            .append(first).append(", params=").append(params).append(", itemCount=").append(itemCount).append(
                ')').toString()

    /**
     * Checks identity, then type, then each constructor value in order, returning false at the
     * first mismatch. first is compared through its own equals because it is typed Any.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is GetPersonsByCatIdAndBusinessIdsQuery) {
            return false
        } else if (id != other.id) {
            return false
        } else if (after != other.after) {
            return false
        } else if (first != other.first) {
            return false
        } else if (params != other.params) {
            return false
        } else if (itemCount != other.itemCount) {
            return false
        } else return true
    }

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Fixed string returned as the operation id. It is not computed from QUERY_DOCUMENT, so
     * editing the document does not change it.
     */
    override fun operationId(): String =
        "0b20c416addb1301e93b47b998e2ae6aad474050988487ac0855a1b96e11ab19"

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }
    /**
     * Data is returned unchanged, matching the Query<Data, Data, ...> type arguments of this
     * class.
     */
    override fun wrapData(data: Data?): Data? = data

    companion object {
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "GetPersonsByCatIdAndBusinessIds"
        }

        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "query GetPersonsByCatIdAndBusinessIds(${'$'}id: Int!, ${'$'}after: Int, ${'$'}first: PageSize!, ${'$'}params: PersonsBusinessesParams!, ${'$'}itemCount: Boolean!) {\n" +
                    "  getCategoryById(id: ${'$'}id) {\n" +
                    "    __typename\n" +
                    "    personsBusinessesConnection(after: ${'$'}after, first: ${'$'}first, params: ${'$'}params) {\n" +
                    "      __typename\n" +
                    "      pageInfo {\n" +
                    "        __typename\n" +
                    "        itemCount @include(if: ${'$'}itemCount)\n" +
                    "      }\n" +
                    "      edges {\n" +
                    "        __typename\n" +
                    "        node {\n" +
                    "          __typename\n" +
                    "          ...PersonPreviewFragment\n" +
                    "        }\n" +
                    "      }\n" +
                    "    }\n" +
                    "  }\n" +
                    "}\n" +
                    "fragment PersonPreviewFragment on Person {\n" +
                    "  __typename\n" +
                    "  id_person\n" +
                    "  name\n" +
                    "  surname\n" +
                    "  short_description\n" +
                    "  emails {\n" +
                    "    __typename\n" +
                    "    email\n" +
                    "  }\n" +
                    "  phones {\n" +
                    "    __typename\n" +
                    "    phone\n" +
                    "  }\n" +
                    "}"
        )
    }

    /**
     * after is skipped unless its Input is defined. first is written through the PAGESIZE
     * custom-scalar adapter, and params writes itself with its own marshaller.
     */
    class VariablesMarshaller(val query: GetPersonsByCatIdAndBusinessIdsQuery) : InputFieldMarshaller {
        override fun marshal(writer: InputFieldWriter) {
            writer.writeInt("id", query.id)
            if (query.after.defined) {
                writer.writeInt("after", query.after.value)
            }

            writer.writeCustom("first", CustomType.PAGESIZE, query.first)
            writer.writeObject("params", query.params.marshaller())
            writer.writeBoolean("itemCount", query.itemCount)
        }
    }

    /**
     * Reads the single root field getCategoryById. The !! makes a null category throw during
     * parsing instead of producing a Data.
     */
    class DataMapper : ResponseFieldMapper<Data> {
        override fun map(reader: ResponseReader): Data = reader.readObject(Data.FIELDS[0],
            PersonsByCatIdAndBusinessIdsCategoryMapper
        )!!
            .let { Data(it) }

    }

    /**
     * Root of the parsed result, holding exactly one non-null getCategoryById object.
     */
    class Data(val getCategoryById: GetCategoryById) : Operation.Data {
        override fun toString(): String =
            StringBuilder("Data(getCategoryById=").append(getCategoryById).append(')').toString()

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            } else if (other !is Data) {
                return false
            } else if (getCategoryById != other.getCategoryById) {
                return false
            } else
                return true
        }

        override fun hashCode(): Int = getCategoryById.hashCode()

        /**
         * Nested writers follow the FIELDS nesting: category, then connection, then pageInfo, then
         * one object per edge holding its node. Each node writes __typename and then lets
         * personPreviewFragment write into the same nodeWriter, so the fragment's fields sit
         * directly on the node, as the spread does in the query.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeObject(FIELDS[0], ResponseFieldMarshaller.invoke { categoryWriter ->
                categoryWriter.writeString(GetCategoryById.FIELDS[0], getCategoryById.`__typename`)
                val connection = getCategoryById.personsBusinessesConnection
                categoryWriter.writeObject(GetCategoryById.FIELDS[1], ResponseFieldMarshaller.invoke { connectionWriter ->
                    connectionWriter.writeString(PersonsBusinessesConnection.FIELDS[0], connection.`__typename`)
                    connectionWriter.writeObject(PersonsBusinessesConnection.FIELDS[1], ResponseFieldMarshaller.invoke { pageWriter ->
                        pageWriter.writeString(PageInfo.FIELDS[0], connection.pageInfo.`__typename`)
                        // itemCount is null when the query ran with itemCount = false, and the
                        // null is written as given.
                        pageWriter.writeInt(PageInfo.FIELDS[1], connection.pageInfo.itemCount)
                    })
                    // writeList passes the list to its lambda as a nullable parameter, hence
                    // edges?. An empty edges list writes an empty list.
                    connectionWriter.writeList(PersonsBusinessesConnection.FIELDS[2], connection.edges) { edges, listWriter ->
                        edges?.forEach { edge ->
                            listWriter.writeObject(ResponseFieldMarshaller.invoke { edgeWriter ->
                                edgeWriter.writeString(Edge.FIELDS[0], edge.`__typename`)
                                edgeWriter.writeObject(Edge.FIELDS[1], ResponseFieldMarshaller.invoke { nodeWriter ->
                                    nodeWriter.writeString(Node.FIELDS[0], edge.node.`__typename`)
                                    edge.node.fragments.personPreviewFragment.marshaller().marshal(nodeWriter)
                                })
                            })
                        }
                    }
                })
            })
        }

        companion object {

            /**
             * The id argument refers to the query variable named id instead of holding a fixed
             * value.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject(
                    "getCategoryById",
                    "getCategoryById",
                    mapOf(
                        "id" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "id"
                        )
                    ),
                    false,
                    emptyList()
                )
            )

        }

    }

    class GetCategoryById(val `__typename`: String, val personsBusinessesConnection: PersonsBusinessesConnection) {
        override fun toString(): String = StringBuilder("GetCategoryById(__typename=").append(`__typename`).append(
            ", personsBusinessesConnection=").append(personsBusinessesConnection).append(')').toString()

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            } else if (other !is GetCategoryById) {
                return false
            } else if (`__typename` != other.`__typename`) {
                return false
            } else if (personsBusinessesConnection != other.personsBusinessesConnection) {
                return false
            } else return true
        }

        override fun hashCode(): Int = (`__typename`.hashCode() * 31) + personsBusinessesConnection.hashCode()

        companion object {

            // The connection's arguments refer to the after, first and params variables. itemCount
            // is absent because it only drives the @include on PageInfo.
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    emptyMap(),
                    false,
                    emptyList()
                ),
                ResponseField.forObject(
                    "personsBusinessesConnection",
                    "personsBusinessesConnection",
                    mapOf(
                        "after" to mapOf("kind" to "Variable", "variableName" to "after"),
                        "first" to mapOf("kind" to "Variable", "variableName" to "first"),
                        "params" to mapOf("kind" to "Variable", "variableName" to "params")
                    ),
                    false,
                    emptyList()
                )
            )

        }

    }

    /**
     * pageInfo is non-null, and edges is non-null but may be empty.
     */
    class PersonsBusinessesConnection(
        val `__typename`: String,
        val pageInfo: PageInfo,
        val edges: List<Edge>
    ) {
        override fun toString(): String =
            StringBuilder("PersonsBusinessesConnection(__typename=").append(`__typename`).append(", pageInfo=").append(
                pageInfo).append(", edges=").append(edges).append(')').toString()

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            } else if (other !is PersonsBusinessesConnection) {
                return false
            } else if (`__typename` != other.`__typename`) {
                return false
            } else if (pageInfo != other.pageInfo) {
                return false
            } else if (edges != other.edges) {
                return false
            } else return true
        }

        /**
         * Uses the same 31-based fold over __typename, pageInfo and edges, in the order equals
         * compares them. edges hashes by its list contents.
         */
        override fun hashCode(): Int {

            return ((`__typename`.hashCode() * 31) + pageInfo.hashCode()) * 31 + edges.hashCode()
        }

        companion object {

            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    emptyMap(),
                    false,
                    emptyList()
                ),
                ResponseField.forObject(
                    "pageInfo",
                    "pageInfo",
                    emptyMap(),
                    false,
                    emptyList()
                ),
                ResponseField.forList(
                    "edges",
                    "edges",
                    emptyMap(),
                    false,
                    emptyList()
                )
            )

        }
    }

    class Edge(val `__typename`: String, val node: Node) {
        override fun toString(): String =
            StringBuilder("Edge(__typename=").append(`__typename`).append(", node=").append(node).append(')').toString()

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            } else if (other !is Edge) {
                return false
            } else if (`__typename` != other.`__typename`) {
                return false
            } else if (node != other.node) {
                return false
            } else return true

        }

        override fun hashCode(): Int = (`__typename`.hashCode() * 31) + node.hashCode()

        companion object {

            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    emptyMap(),
                    false,
                    emptyList()
                ),
                ResponseField.forObject(
                    "node",
                    "node",
                    emptyMap(),
                    false,
                    emptyList()
                )
            )

        }
    }

    /**
     * Node holds no person fields of its own; they all live in fragments.personPreviewFragment.
     */
    class Node(val `__typename`: String, val fragments: Fragments) {
        override fun toString(): String =
            StringBuilder("Node(__typename=").append(`__typename`).append(", fragments=").append(fragments).append(')').toString()

        override fun equals(other: Any?): Boolean {

            if (this === other) {
                return true
            } else if (other !is Node) {
                return false
            } else if (`__typename` != other.`__typename`) {
                return false
            } else if (fragments != other.fragments) {
                return false
            } else return true
        }

        override fun hashCode(): Int = (`__typename`.hashCode() * 31) + fragments.hashCode()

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

        /**
         * Holds the PersonPreviewFragment spread read from a node. Its FIELDS entry is a fragment
         * field with an empty condition list.
         */
        class Fragments(val personPreviewFragment: PersonPreviewFragment) {
            override fun toString(): String =
                StringBuilder("Fragments(personPreviewFragment=").append(personPreviewFragment).append(')').toString()

            override fun equals(other: Any?): Boolean {
                if (this === other) {
                    return true
                } else if (other !is Fragments) {
                    return false
                } else if (personPreviewFragment != other.personPreviewFragment) {
                    return false
                } else return true
            }

            override fun hashCode(): Int = (personPreviewFragment.hashCode())

            companion object {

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

    /**
     * itemCount is nullable because the field is requested only when the itemCount variable is
     * true.
     */
    class PageInfo(val `__typename`: String, val itemCount: Int?) {
        override fun toString(): String =
            StringBuilder("PageInfo(__typename=").append(`__typename`).append(", itemCount=").append(itemCount).append(')').toString()

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            } else if (other !is PageInfo) {
                return false
            } else if (`__typename` != other.`__typename`) {
                return false
            } else if (itemCount != other.itemCount) {
                return false
            } else return true
        }

        /**
         * A null itemCount adds 0. Example: if __typename hashes to 10 and itemCount is 5, the
         * result is 10 * 31 + 5 = 315, since an Int hashes to its own value.
         */
        override fun hashCode(): Int {
            val result = (`__typename`.hashCode() * 31)

            return result + (itemCount?.hashCode() ?: 0)
        }

        companion object {

            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    emptyMap(),
                    false,
                    emptyList()
                ),
                ResponseField.forInt(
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
