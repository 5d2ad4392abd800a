/*
 * Builds and parses a paged GraphQL query over the pagedUserVirtualArticle field for one category,
 * optionally narrowed to a selected business, and maps the answer into a tree of Data,
 * PagedUserVirtualArticle, PageInfo, Edge and Node. Outgoing, categoryId, first, after and the
 * optional businessId travel through the variables object into the request body, next to the
 * minified document and its three fragments. Incoming, the parse overloads reach
 * SimpleOperationResponseParser, which calls responseFieldMapper; PagedUserVirtualArticleReader
 * and the readers it uses then build each level by indexing that level's RESPONSE_FIELDS.
 * Data.marshaller writes the tree back through the same arrays, so their order has to match both
 * the readers and the writer.
 */
package app.offers

import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import app.media3.MyOffersBannerFragment
import app.voucher.model.IdentifierType
import okio.ByteString
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer as RequestComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier as QueryStrings

/**
 * All four constructor values take part in equals and hashCode, including the Input wrapper of
 * businessId and not just its value.
 */
class MyOffersBannerQuery(categoryId: String, first: Int, after: Int, businessId: Input<String>) : Query<MyOffersBannerQuery.Data, MyOffersBannerQuery.Data, Operation.Variables> {
    /**
     * Each parse overload lands here: ByteString input is copied into a Buffer, and the overloads
     * without adapters use ScalarTypeAdapters.DEFAULT.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<MyOffersBannerQuery.Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<MyOffersBannerQuery.Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: BufferedSource): Response<MyOffersBannerQuery.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<MyOffersBannerQuery.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * These overloads fix autoPersistQueries = false and withQueryDocument = true, so the full
     * document is sent and no persisted-query hash.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    val categoryId: String
    val first: Int
    val after: Int
    /**
     * Input separates "not given" from "given, possibly null"; only a defined Input reaches the
     * variables, as the checks in valueMap and marshal show.
     */
    val businessId: Input<String>
    /**
     * Kept out of Java serialization; the anonymous variables object captures this query through
     * this@MyOffersBannerQuery.
     */
    @Transient
    val variables: Operation.Variables

    /**
     * Passes both flags through, for callers that want the operationId hash sent instead of, or
     * alongside, the text.
     */
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return RequestComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return object : ResponseFieldMapper<Data> {
            override fun map(responseReader: ResponseReader): Data {
                // The root object is handed to PagedUserVirtualArticleReader; if the field is
                // null, !! throws a NullPointerException, matching the non-null field definition.
                return Data(responseReader.readObject(Data.RESPONSE_FIELDS[0], PagedUserVirtualArticleReader)!!)
            }
        }
    }

    override fun name(): OperationName {
        return operationName
    }

    override fun operationId(): String {
        return operationId
    }

    override fun queryDocument(): String {
        return queryDocument
    }

    override fun wrapData(data: Data?): Data? {
        return data
    }

    override fun variables(): Operation.Variables {
        return variables
    }

    override fun toString(): String {
        // businessId is printed through Input's own toString, so an absent value and a null value
        // may print differently.
        return "GetMyOffersBannerQuery(categoryId=" + categoryId + ", first=" + first + ", after=" + after + ", businessId=" + businessId + ")"
    }

    override fun hashCode(): Int {
        // Worked order: with h = categoryId.hashCode(), first = 10 and after = 0, the result is
        // ((h * 31 + 10) * 31 + 0) * 31 + businessId.hashCode(), wrapping silently on Int
        // overflow.
        var result: Int = categoryId.hashCode()
        result = result * 31 + first
        result = result * 31 + after
        result = result * 31 + businessId.hashCode()
        return result
    }

    /**
     * Checks fields in declaration order and returns on the first difference; businessId is
     * compared through Input's equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other !is MyOffersBannerQuery) {
                return false
            }
            val that: MyOffersBannerQuery = other
            if (categoryId != that.categoryId) {
                return false
            }
            if (first != that.first) {
                return false
            }
            if (after != that.after) {
                return false
            }
            if (businessId != that.businessId) {
                return false
            }
        }

        return true
    }

    init {
        this.categoryId = categoryId
        this.first = first
        this.after = after
        this.businessId = businessId
        // Both valueMap and marshaller read the current fields on every call, so they always
        // reflect the values given to the constructor.
        this.variables = object : Operation.Variables() {
            override fun valueMap(): Map<String, Any?> {
                // LinkedHashMap keeps the order categoryId, first, after, businessId, the same
                // order in which marshal writes them.
                val it = LinkedHashMap<String, Any?>()
                it["categoryId"] = this@MyOffersBannerQuery.categoryId
                it["first"] = this@MyOffersBannerQuery.first
                it["after"] = this@MyOffersBannerQuery.after
                // The optional business is only sent when it was set
                if (this@MyOffersBannerQuery.businessId.defined) {
                    // A defined Input holding null still adds the key, with a null value, unlike
                    // an absent Input, which adds nothing.
                    it["businessId"] = this@MyOffersBannerQuery.businessId.value
                }

                return it
            }

            override fun marshaller(): InputFieldMarshaller {
                return object : InputFieldMarshaller {
                    override fun marshal(writer: InputFieldWriter) {
                        // categoryId goes out as the ID custom scalar, while first and after are
                        // plain Ints, as the document declares them (Int!).
                        writer.writeCustom("categoryId", IdentifierType.ID, this@MyOffersBannerQuery.categoryId)
                        writer.writeInt("first", this@MyOffersBannerQuery.first)
                        writer.writeInt("after", this@MyOffersBannerQuery.after)
                        // This check has to mirror the one in valueMap, or the JSON variables and
                        // the map would list different keys.
                        if (this@MyOffersBannerQuery.businessId.defined) writer.writeCustom("businessId", IdentifierType.ID, this@MyOffersBannerQuery.businessId.value)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Returned by operationId(); only a request composed with autoPersistQueries = true sends
         * it.
         */
        const val operationId = "d1d53b9e8cde0e27c83235bf1c40ea1b8730e4edc83ff9ee1ceda1eab4cd14cd"

        /**
         * $businessId is the only nullable variable (ID without !), which matches the Input
         * argument. The text goes through QueryStrings.minify once, when the companion is
         * initialized.
         */
        val queryDocument: String = QueryStrings.minify("query GetMyOffersBanner(\$categoryId: ID!, \$first: Int!, \$after: Int!, \$businessId: ID) {\n  pagedUserVirtualArticle(categoryId: \$categoryId, first: \$first, after: \$after, selectedBusiness: \$businessId) {\n    __typename\n    pageInfo {\n      __typename\n      itemCount\n    }\n    edges {\n      __typename\n      cursor\n      node {\n        __typename\n        ...MyOffersBannerFragment\n      }\n    }\n  }\n}\nfragment MyOffersBannerFragment on VirtualArticle {\n  __typename\n  id_virtual_article\n  man_virtual\n  man\n  name\n  description\n  top_media {\n    __typename\n    ...MediaFragment\n  }\n  limitedOfferData {\n    __typename\n    Count\n    Redeemed\n  }\n  expire_at\n  child {\n    __typename\n    per_count\n    count_current\n  }\n}\nfragment MediaFragment on MediaItem {\n  __typename\n  id_media_item\n  display_top\n  order_index\n  data {\n    __typename\n    ...MediaDataItemFragment\n  }\n  locale\n}\nfragment MediaDataItemFragment on MediaData {\n  __typename\n  id_media_data_item\n  media_type\n  url\n  video_id\n  height\n  width\n}")

        /**
         * Must match the operation name inside queryDocument, GetMyOffersBanner.
         */
        val operationName: OperationName = object : OperationName {
            override fun name(): String {
                return "GetMyOffersBanner"
            }
        }
    }

    /**
     * Root data wrapping the single pagedUserVirtualArticle object; equality and hashing delegate
     * to it.
     */
    class Data(pagedUserVirtualArticle: MyOffersBannerQuery.PagedUserVirtualArticle) : Operation.Data {
    /** Writes the response back field by field, as Apollo 2 writes it; a spread fragment as its __typename. */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeObject(RESPONSE_FIELDS[0], ResponseFieldMarshaller.invoke { paged ->
            paged.writeString(PagedUserVirtualArticle.RESPONSE_FIELDS[0], pagedUserVirtualArticle.__typename)
            // pageInfo is written as a nested object whose two fields follow
            // PageInfo.RESPONSE_FIELDS order.
            paged.writeObject(PagedUserVirtualArticle.RESPONSE_FIELDS[1], ResponseFieldMarshaller.invoke {
                it.writeString(PageInfo.RESPONSE_FIELDS[0], pagedUserVirtualArticle.pageInfo.__typename)
                it.writeInt(PageInfo.RESPONSE_FIELDS[1], pagedUserVirtualArticle.pageInfo.itemCount)
            })
            // The safe call skips writing items when the list handed to the lambda is null;
            // otherwise every edge becomes one nested object with __typename, cursor and node.
            paged.writeList(PagedUserVirtualArticle.RESPONSE_FIELDS[2], pagedUserVirtualArticle.edges) { edges, listWriter ->
                edges?.forEach { edge ->
                    listWriter.writeObject(ResponseFieldMarshaller.invoke {
                        it.writeString(Edge.RESPONSE_FIELDS[0], edge.__typename)
                        it.writeString(Edge.RESPONSE_FIELDS[1], edge.cursor)
                        it.writeObject(Edge.RESPONSE_FIELDS[2], ResponseFieldMarshaller.invoke { node -> node.writeString(Node.RESPONSE_FIELDS[0], edge.node.__typename) })
                    })
                }
            }
        })
    }

        /**
         * Set once in init and never null, since the reader throws before construction if the
         * field is missing.
         */
        val pagedUserVirtualArticle: MyOffersBannerQuery.PagedUserVirtualArticle

        override fun toString(): String {
            return "Data(pagedUserVirtualArticle=" + pagedUserVirtualArticle + ")"
        }

        override fun hashCode(): Int {
            return pagedUserVirtualArticle.hashCode()
        }

        override fun equals(other: Any?): Boolean {
            if (this !== other) {
                if (other !is MyOffersBannerQuery.Data) {
                    return false
                }
                val that: MyOffersBannerQuery.Data = other
                if (pagedUserVirtualArticle != that.pagedUserVirtualArticle) {
                    return false
                }
            }

            return true
        }

        init {
            this.pagedUserVirtualArticle = pagedUserVirtualArticle
        }

        companion object {
            /**
             * The selectedBusiness argument is bound to the businessId variable, so the argument
             * name and the variable name differ here, while the other three match one to one.
             */
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject("pagedUserVirtualArticle", "pagedUserVirtualArticle",
                    mapOf(
                        "categoryId" to mapOf("kind" to "Variable", "variableName" to "categoryId"),
                        "first" to mapOf("kind" to "Variable", "variableName" to "first"),
                        "after" to mapOf("kind" to "Variable", "variableName" to "after"),
                        "selectedBusiness" to mapOf("kind" to "Variable", "variableName" to "businessId")
                    ),
                    false, emptyList()
                )
            )
        }
    }

    /**
     * One page of results: __typename, the paging info and the edges in response order.
     */
    class PagedUserVirtualArticle(__typename: String, pageInfo: MyOffersBannerQuery.PageInfo, edges: List<MyOffersBannerQuery.Edge>) {
        val __typename: String
        val pageInfo: MyOffersBannerQuery.PageInfo
        val edges: List<MyOffersBannerQuery.Edge>

        override fun toString(): String {
            return "PagedUserVirtualArticle(__typename=" + __typename + ", pageInfo=" + pageInfo + ", edges=" + edges + ")"
        }

        override fun hashCode(): Int {
            var result: Int = __typename.hashCode()
            result = result * 31 + pageInfo.hashCode()
            // Combines the three fields in declaration order, each step multiplying by 31, so the
            // edge order affects the hash.
            return result * 31 + edges.hashCode()
        }

        override fun equals(other: Any?): Boolean {
            if (this !== other) {
                if (other !is MyOffersBannerQuery.PagedUserVirtualArticle) {
                    return false
                }
                val that: MyOffersBannerQuery.PagedUserVirtualArticle = other
                if (__typename != that.__typename) {
                    return false
                }
                if (pageInfo != that.pageInfo) {
                    return false
                }
                if (edges != that.edges) {
                    return false
                }
            }

            return true
        }

        init {
            this.__typename = __typename
            this.pageInfo = pageInfo
            this.edges = edges
        }

        companion object {
            /**
             * PagedUserVirtualArticleReader reads index 0 as a string, 1 as an object and 2 as a
             * list, so reordering these entries breaks both reading and the marshaller.
             */
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forObject("pageInfo", "pageInfo", emptyMap(), false, emptyList()),
                ResponseField.forList("edges", "edges", emptyMap(), false, emptyList())
            )
        }
    }

    /**
     * itemCount comes from pageInfo.itemCount in the response and is a non-null Int.
     */
    class PageInfo(__typename: String, itemCount: Int) {
        val __typename: String
        val itemCount: Int

        override fun toString(): String {
            return "PageInfo(__typename=" + __typename + ", itemCount=" + itemCount + ")"
        }

        override fun hashCode(): Int {
            val result: Int = __typename.hashCode()
            // For example, a __typename hash of 5 and itemCount 12 give 5 * 31 + 12 = 167.
            return result * 31 + itemCount
        }

        override fun equals(other: Any?): Boolean {
            if (this !== other) {
                if (other !is MyOffersBannerQuery.PageInfo) {
                    return false
                }
                val that: MyOffersBannerQuery.PageInfo = other
                if (__typename != that.__typename) {
                    return false
                }
                if (itemCount != that.itemCount) {
                    return false
                }
            }

            return true
        }

        init {
            this.__typename = __typename
            this.itemCount = itemCount
        }

        companion object {
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forInt("itemCount", "itemCount", emptyMap(), false, emptyList())
            )
        }
    }

    /**
     * One list entry: its cursor string and the node it points to.
     */
    class Edge(__typename: String, cursor: String, node: MyOffersBannerQuery.Node) {
        val __typename: String

        val cursor: String

        val node: MyOffersBannerQuery.Node

        override fun toString(): String {
            return "Edge(__typename=" + __typename + ", cursor=" + cursor + ", node=" + node + ")"
        }

        override fun hashCode(): Int {
            var result: Int = __typename.hashCode()
            result = result * 31 + cursor.hashCode()
            // Hash order is __typename, cursor, node; two edges that differ only in node still
            // hash differently in most cases, not in all.
            return result * 31 + node.hashCode()
        }

        override fun equals(other: Any?): Boolean {
            if (this !== other) {
                if (other !is MyOffersBannerQuery.Edge) {
                    return false
                }
                val that: MyOffersBannerQuery.Edge = other
                if (__typename != that.__typename) {
                    return false
                }
                if (cursor != that.cursor) {
                    return false
                }
                if (node != that.node) {
                    return false
                }
            }

            return true
        }

        init {
            this.__typename = __typename
            this.cursor = cursor
            this.node = node
        }

        companion object {
            /**
             * The marshaller writes these three fields in this index order.
             */
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forString("cursor", "cursor", emptyMap(), false, emptyList()),
                ResponseField.forObject("node", "node", emptyMap(), false, emptyList())
            )
        }
    }

    /**
     * A node carries its __typename plus the fragment data read from the same JSON object.
     */
    class Node(__typename: String, fragments: MyOffersBannerQuery.Node.Fragments) {
        val __typename: String

        val fragments: MyOffersBannerQuery.Node.Fragments

        override fun toString(): String {
            return "Node(__typename=" + __typename + ", fragments=" + fragments + ")"
        }

        override fun hashCode(): Int {
            val result: Int = __typename.hashCode()
            return result * 31 + fragments.hashCode()
        }

        override fun equals(other: Any?): Boolean {
            if (this !== other) {
                if (other !is MyOffersBannerQuery.Node) {
                    return false
                }
                val that: MyOffersBannerQuery.Node = other
                if (__typename != that.__typename) {
                    return false
                }
                if (fragments != that.fragments) {
                    return false
                }
            }

            return true
        }

        init {
            this.__typename = __typename
            this.fragments = fragments
        }

        companion object {
            /**
             * NodeReader reads index 0 as the node's __typename; the fragment itself is located
             * through Fragments.RESPONSE_FIELDS.
             */
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
            )
        }

        /**
         * Holds the MyOffersBannerFragment that NodeReader reads from the node's own fields.
         */
        class Fragments(myOffersBannerFragment: MyOffersBannerFragment) {
            val myOffersBannerFragment: MyOffersBannerFragment

            override fun toString(): String {
                return "Fragments(myOffersBannerFragment=" + myOffersBannerFragment + ")"
            }

            override fun hashCode(): Int {
                return myOffersBannerFragment.hashCode()
            }

            /**
             * Equality rests only on the fragment object, so it depends on
             * MyOffersBannerFragment's own equals.
             */
            override fun equals(other: Any?): Boolean {
                if (this !== other) {
                    if (other !is Node.Fragments) {
                        return false
                    }
                    val that: MyOffersBannerQuery.Node.Fragments = other
                    if (myOffersBannerFragment != that.myOffersBannerFragment) {
                        return false
                    }
                }

                return true
            }

            init {
                this.myOffersBannerFragment = myOffersBannerFragment
            }

            companion object {
                // Field through which the fragment spread is read
                val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", emptyList())
                )
            }
        }
    }
}
