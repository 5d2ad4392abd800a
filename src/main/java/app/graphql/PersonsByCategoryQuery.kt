/*
 * Defines one Apollo GraphQL query that fetches a category by key along with one page of its
 * persons-and-businesses connection, each node carrying a PersonPreviewFragment. The constructor
 * values become request variables through the variables object, and composeRequestBody sends them
 * with the minified QUERY_DOCUMENT. parse hands the JSON reply to DataMapper, which builds the
 * nested Data, GetCategoryByKey, PersonsBusinessesConnection, PageInfo, Edge and Node objects.
 * Each nested class's FIELDS array lists the response fields in the order the marshaller indexes
 * them, so it must stay aligned with the query text. Data.marshaller walks the same tree back into
 * response form.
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
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import okio.ByteString

/**
 * categoryKey, params and itemCount are always sent. after is an Input, so it can be left out of
 * the request. first has no static type here and goes out as the PAGESIZE custom scalar.
 */
class PersonsByCategoryQuery(
    val categoryKey: String,
    val after: Input<Int>,
    val first: Any,
    val params: PersonsBusinessesParams,
    val itemCount: Boolean
) : Query<PersonsByCategoryQuery.Data, PersonsByCategoryQuery.Data, Operation.Variables> {
    /**
     * SimpleOperationResponseParser reads the JSON body and builds Data through this query's
     * responseFieldMapper, using the given adapters for custom scalars.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<PersonsByCategoryQuery.Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into an okio Buffer so that the BufferedSource overload does the parsing.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<PersonsByCategoryQuery.Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Both adapter-less parse overloads fall back to ScalarTypeAdapters.DEFAULT.
     */
    override fun parse(source: BufferedSource): Response<PersonsByCategoryQuery.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<PersonsByCategoryQuery.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Both short overloads pass autoPersistQueries false and withQueryDocument true, so the body
     * carries the full query text and no persisted-query hash.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)


    companion object {
        // The request body sends this as operationName, so it has to match the operation name
        // declared in QUERY_DOCUMENT.
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "GetPersonsByCatKeyAndBusinessIds"
        }
        
        // ${'$'} puts a literal $ into the Kotlin string, which gives $category_key and the other
        // variables. The PersonPreviewFragment definition travels in the same document because the
        // node selection spreads it. minify collapses the whitespace once, when the companion is
        // initialised.
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query GetPersonsByCatKeyAndBusinessIds(${'$'}category_key: String!, ${'$'}after: Int, ${'$'}first: PageSize!, ${'$'}params: PersonsBusinessesParams!, ${'$'}itemCount: Boolean!) {\n  getCategoryByKey(category_key: ${'$'}category_key) {\n    __typename\n    personsBusinessesConnection(after: ${'$'}after, first: ${'$'}first, params: ${'$'}params) {\n      __typename\n      pageInfo {\n        __typename\n        itemCount @include(if: ${'$'}itemCount)\n      }\n      edges {\n        __typename\n        node {\n          __typename\n          ...PersonPreviewFragment\n        }\n      }\n    }\n  }\n}\nfragment PersonPreviewFragment on Person {\n  __typename\n  id_person\n  name\n  surname\n  short_description\n  emails {\n    __typename\n    email\n  }\n  phones {\n    __typename\n    phone\n  }\n}")
    }

    // Built once per query instance and returned by variables()
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
            writer.writeString("category_key", categoryKey)
            // Input.absent leaves after out of the request entirely, while a defined Input whose
            // value is null writes an explicit null.
            if (after.defined) {
                writer.writeInt("after", after.value)
            }
            // writeCustom hands the untyped first value to the adapter registered for
            // CustomType.PAGESIZE in the ScalarTypeAdapters used to compose the body.
            writer.writeCustom("first", CustomType.PAGESIZE, first)
            // params writes itself as a nested input object through its own marshaller.
            writer.writeObject("params", params.marshaller())
            writer.writeBoolean("itemCount", itemCount)
        }


        // Repeats the marshaller's keys and its omission rule for after, but keeps first and
        // params as the raw objects instead of serialising them. LinkedHashMap keeps the insertion
        // order.
        override fun valueMap(): Map<String, Any?> {
            return LinkedHashMap<String, Any?>().apply {
                put("category_key", categoryKey)
                if (after.defined) {
                    put("after", after.value)
                }
                put("first", first)
                put("params", params)
                put("itemCount", itemCount)
            }
        }
    }

    override fun operationId(): String = "ec6131db44694519f86962ee4f83fc66eb5c70c5286dafb82926455b82708e80"

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Returns a fresh DataMapper on each call; the mapper holds no state.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = DataMapper()

    override fun wrapData(data: Data?): Data? = data

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {

        // Unlike the short overloads, this one lets the caller choose both flags.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    override fun toString(): String =
        "GetPersonsByCatKeyAndBusinessIdsQuery(category_key=$categoryKey, after=$after, first=$first, params=$params, itemCount=$itemCount)"

    /**
     * Two queries are equal when all five constructor values are equal. The comparison of after
     * relies on Input's own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PersonsByCategoryQuery) return false
        return categoryKey == other.categoryKey && after == other.after && first == other.first &&
            params == other.params && itemCount == other.itemCount
    }

    /**
     * Each step multiplies the running result by 31 and adds the next hash, and itemCount adds 1
     * or 0 at the end. For example, a categoryKey hash of 1 with every other term 0 gives 31^4 =
     * 923521. With itemCount true the result is 923522.
     */
    override fun hashCode(): Int =
        31 * (31 * (31 * (31 * categoryKey.hashCode() + after.hashCode()) + first.hashCode()) + params.hashCode()) +
            (if (itemCount) 1 else 0)

    /**
     * One person node: its __typename plus the PersonPreviewFragment fields. The marshaller writes
     * those fields into the node object itself rather than into a nested object.
     */
    class Node(val typename: String, val fragments: Fragments) {

        override fun toString(): String = "Node(__typename=$typename, fragments=$fragments)"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Node) return false
            return typename == other.typename && fragments == other.fragments
        }

        override fun hashCode(): Int = 31 * typename.hashCode() + fragments.hashCode()

        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(
               ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
               ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
            )
        }

        // Wraps the single fragment that the node spreads. Its equality and hash depend only on
        // that fragment.
        class Fragments(val personPreviewFragment: PersonPreviewFragment) {

            override fun toString(): String = "Fragments(personPreviewFragment=$personPreviewFragment)"

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Fragments) return false
                return personPreviewFragment == other.personPreviewFragment
            }

            override fun hashCode(): Int = personPreviewFragment.hashCode()

            companion object {
                val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename", "__typename", emptyList()))
            }
        }
    }

    /**
     * One item of edges. Edge.FIELDS marks node as non-optional, since the fourth forObject
     * argument is false.
     */
    class Edge(val typename: String, val node: Node) {
        override fun toString(): String = "Edge(__typename=$typename, node=$node)"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Edge) return false
            return typename == other.typename && node == other.node
        }

        override fun hashCode(): Int {
            return 31 * typename.hashCode() + node.hashCode()
        }

        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(
               ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()), ResponseField.forObject("node", "node", emptyMap(), false, emptyList()))
        }
    }

    /**
     * One page of results: the page info plus the list of edges.
     */
    class PersonsBusinessesConnection(val typename: String, val pageInfo: PageInfo, val edges: List<Edge>) {

        override fun toString(): String {
            return "PersonsBusinessesConnection(__typename=$typename, pageInfo=$pageInfo, edges=$edges)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PersonsBusinessesConnection) return false
            return typename == other.typename && pageInfo == other.pageInfo && edges == other.edges
        }

        override fun hashCode(): Int = 31 * (31 * typename.hashCode() + pageInfo.hashCode()) + edges.hashCode()

        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(
               ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
               ResponseField.forObject("pageInfo", "pageInfo", emptyMap(), false, emptyList()),
               ResponseField.forList("edges", "edges", emptyMap(), false, emptyList())
            )
        }
    }

    class GetCategoryByKey(val typename: String, val personsBusinessesConnection: PersonsBusinessesConnection) {

        override fun toString(): String {
            return "GetCategoryByKey(__typename=$typename, personsBusinessesConnection=$personsBusinessesConnection)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is GetCategoryByKey) return false
            return typename == other.typename && personsBusinessesConnection == other.personsBusinessesConnection
        }

        override fun hashCode(): Int = 31 * typename.hashCode() + personsBusinessesConnection.hashCode()

        companion object {
            // The argument map names the variable that fills each field argument. The variableName
            // values therefore have to match the keys written by the variables marshaller: after,
            // first and params.
            val FIELDS: Array<ResponseField> = arrayOf(
               ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
               ResponseField.forObject(
                    "personsBusinessesConnection",
                    "personsBusinessesConnection",
                    mapOf("after" to mapOf("kind" to "Variable", "variableName" to "after"), "first" to mapOf("kind" to "Variable", "variableName" to "first"), "params" to mapOf("kind" to "Variable", "variableName" to "params")),
                    false,
                    emptyList()
                )
            )
        }
    }

    /**
     * itemCount is null whenever the query ran with itemCount false, because the field is then not
     * requested.
     */
    class PageInfo(val typename: String, val itemCount: Int?) {

        override fun toString(): String = "PageInfo(__typename=$typename, itemCount=$itemCount)"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PageInfo) return false
            return typename == other.typename && itemCount == other.itemCount
        }

        override fun hashCode(): Int = 31 * typename.hashCode() + itemCount.hashCode()

        companion object {
            // booleanCondition("itemCount", false) is the non-inverted form of @include(if:
            // $itemCount), so the field is expected only when that variable is true. optional true
            // lets the field be absent.
            val FIELDS: Array<ResponseField> = arrayOf(
               ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
               ResponseField.forInt("itemCount", "itemCount", emptyMap(), true, listOf(ResponseField.Condition.booleanCondition("itemCount", false)))
            )
        }
    }

    class Data(val getCategoryByKey: GetCategoryByKey) : Operation.Data {

        override fun toString(): String = "Data(getCategoryByKey=$getCategoryByKey)"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false
            return getCategoryByKey == other.getCategoryByKey
        }

        override fun hashCode(): Int = getCategoryByKey.hashCode()

        /**
         * Rebuilds the response tree from the parsed objects using the same FIELDS entries. It
         * nests one writer per object level, so the output has the query's shape.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeObject(FIELDS[0], ResponseFieldMarshaller.invoke { categoryWriter ->
                categoryWriter.writeString(GetCategoryByKey.FIELDS[0], getCategoryByKey.typename)
                val connection = getCategoryByKey.personsBusinessesConnection
                categoryWriter.writeObject(GetCategoryByKey.FIELDS[1], ResponseFieldMarshaller.invoke { connectionWriter ->
                    connectionWriter.writeString(PersonsBusinessesConnection.FIELDS[0], connection.typename)
                    connectionWriter.writeObject(PersonsBusinessesConnection.FIELDS[1], ResponseFieldMarshaller.invoke { pageWriter ->
                        pageWriter.writeString(PageInfo.FIELDS[0], connection.pageInfo.typename)
                        // A null itemCount is written out as null.
                        pageWriter.writeInt(PageInfo.FIELDS[1], connection.pageInfo.itemCount)
                    })
                    // The lambda receives the edge list back, and each edge is written as one list
                    // object with its node nested inside.
                    connectionWriter.writeList(PersonsBusinessesConnection.FIELDS[2], connection.edges) { edges, listWriter ->
                        edges?.forEach { edge ->
                            listWriter.writeObject(ResponseFieldMarshaller.invoke { edgeWriter ->
                                edgeWriter.writeString(Edge.FIELDS[0], edge.typename)
                                edgeWriter.writeObject(Edge.FIELDS[1], ResponseFieldMarshaller.invoke { nodeWriter ->
                                    nodeWriter.writeString(Node.FIELDS[0], edge.node.typename)
                                    // The fragment's own marshaller writes its fields into
                                    // nodeWriter, placing them beside __typename just as the
                                    // ...PersonPreviewFragment spread does in the query.
                                    edge.node.fragments.personPreviewFragment.marshaller().marshal(nodeWriter)
                                })
                            })
                        }
                    }
                })
            })
        }

        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(
               ResponseField.forObject("getCategoryByKey", "getCategoryByKey", mapOf("category_key" to mapOf("kind" to "Variable", "variableName" to "category_key")), false, emptyList()))
        }
    }

    class DataMapper : ResponseFieldMapper<Data> {

        override fun map(responseReader: ResponseReader): Data {
            // GetCategoryByKeyMapperHolder.instance reads the category object at Data.FIELDS[0],
            // whose argument map ties it to the category_key variable.
            val getCategoryByKey = responseReader.readObject(Data.FIELDS[0], GetCategoryByKeyMapperHolder.instance)


            // Data.FIELDS marks getCategoryByKey as non-optional, and the !! turns a null result
            // into a NullPointerException during mapping instead of producing a Data.
            return Data((getCategoryByKey)!!)

        }
    }
}
