/*
 * Defines an Apollo query that sends a list of IDs and reads back one article preview per returned
 * node. Every parse overload ends in SimpleOperationResponseParser, which calls back into
 * responseFieldMapper to turn the response into Data. Every composeRequestBody overload builds the
 * request from the variables object, the query document and the operation constants. The
 * constructor's ids list feeds the variables, equality, hashing and toString. Data's marshaller
 * writes the same field layout that the mapper reads, so both depend on the index order of each
 * RESPONSE_FIELDS array.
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
import okio.ByteString
import app.api.graphql.CustomType
import app.category.ElasticArticlePreview

/**
 * This query returns list of articles
 * */
class ArticlesByIdsQuery
(val ids: List<String>) : Query<ArticlesByIdsQuery.Data, ArticlesByIdsQuery.Data, Operation.Variables> {
    // The library parser does the reading and hands this query to it, so the result's data comes
    // from responseFieldMapper.
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<ArticlesByIdsQuery.Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    // Copies the bytes into a new okio Buffer so that byte input goes through the same
    // source-based parse.
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<ArticlesByIdsQuery.Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    // With no adapters given, this falls back to ScalarTypeAdapters.DEFAULT, and the ByteString
    // overload below does the same.
    override fun parse(source: BufferedSource): Response<ArticlesByIdsQuery.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<ArticlesByIdsQuery.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    // The false and true follow the parameter order seen in the four-argument overload:
    // autoPersistQueries off and withQueryDocument on, so the full query text goes into the body.
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)


    // Marked @Transient so JVM serialization skips this anonymous Variables object.
    @Transient
    val variablesObject = object : Operation.Variables() {
        // Writes "ids" as a list and each element with writeCustom and CustomType.ID, keeping list
        // order; ["a", "b"] becomes ids: ["a", "b"], and an empty list gives an empty array.
        override fun marshaller(): InputFieldMarshaller {
            return object : InputFieldMarshaller {
                override fun marshal(writer: InputFieldWriter) {
                    writer.writeList("ids") { itemWriter ->
                        ids.forEach {
                            itemWriter.writeCustom(CustomType.ID, it)
                        }
                    }
                }
            }
        }

        // Returns the raw list under the same "ids" key that the marshaller writes, in a
        // LinkedHashMap that keeps insertion order.
        override fun valueMap(): Map<String, Any?> {
            val map = LinkedHashMap<String, Any?>()
            map["ids"] = ids
            return map
        }
    }

    override fun operationId(): String = OPERATION_ID
    override fun queryDocument(): String = QUERY_DOCUMENT
    override fun variables(): Operation.Variables = variablesObject
    override fun name(): OperationName = OPERATION_NAME
    override fun toString(): String = "GetArticlesByIdsQuery(ids=$ids)"
    // Equality uses only ids, and List equality depends on order, so ["a","b"] and ["b","a"] make
    // unequal queries.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ArticlesByIdsQuery) return false
        if (ids != other.ids) return false
        return true
    }

    override fun hashCode(): Int {
        return ids.hashCode()
    }

    // Data is both the raw and the wrapped type here, so it is passed through unchanged.
    override fun wrapData(data: Data?): Data? = data

    // Lets callers choose both flags instead of the fixed false/true used by the shorter
    // overloads.
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters,
    ): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    // Reads RESPONSE_FIELDS[0] as a list, one element at a time, through
    // ElasticArticleNodeItemReader. The first !! throws if the list is absent, and the map with !!
    // throws on any null element, so Data never holds nulls.
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return object : ResponseFieldMapper<Data> {
            override fun map(reader: ResponseReader): Data {
                val elasticArticlesById =
                    reader.readList(Data.RESPONSE_FIELDS[0], ElasticArticleNodeItemReader)!!.map { it!! }
                return Data(elasticArticlesById)
            }
        }
    }

    // Holds the nodes in the order the response lists them.
    class Data(
        val elasticArticlesById: List<ElasticArticleNode>,
    ) : Operation.Data {
        /**
         * For each article, writes its typename and then runs the preview fragment's marshaller on
         * that same writer. This puts the fragment's fields into the article object itself, just
         * as the fragment spread in the query does.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeList(RESPONSE_FIELDS[0], elasticArticlesById) { articles, listWriter ->
                articles?.forEach { article ->
                    listWriter.writeObject(ResponseFieldMarshaller.invoke { articleWriter ->
                        articleWriter.writeString(ElasticArticleNode.RESPONSE_FIELDS[0], article.typename)
                        article.fragments.elasticArticlePreviewFragment.marshaller().marshal(articleWriter)
                    })
                }
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false
            if (elasticArticlesById != other.elasticArticlesById) return false
            return true
        }

        override fun hashCode(): Int {
            return elasticArticlesById.hashCode()
        }

        override fun toString(): String = "Data(elasticArticlesById=$elasticArticlesById)"

        companion object {
            /**
             * The only entry: the required ElasticArticlesById list, whose ids argument is bound
             * to the "ids" variable. Both the mapper and the marshaller address it as index 0.
             */
            val RESPONSE_FIELDS = arrayOf(
                ResponseField.forList("ElasticArticlesById", "ElasticArticlesById", mapOf(
                        "ids" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "ids"
                        )
                    ), false, emptyList()
                )
            )
        }
    }

    // A single element of the returned list: its typename plus the preview fragment read for it.
    class ElasticArticleNode(
        val typename: String,
        val fragments: Fragments,
    ) {
        override fun toString(): String = "ElasticArticlesById(__typename=$typename, fragments=$fragments)"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ElasticArticleNode) return false
            if (typename != other.typename) return false
            if (fragments != other.fragments) return false
            return true
        }

        override fun hashCode(): Int {
            var result = typename.hashCode()
            // Combines the two fields with the usual multiply-by-31 step, so two nodes that are
            // equal also get the same hash.
            result = 31 * result + fragments.hashCode()
            return result
        }

        companion object {
            /**
             * Data's marshaller writes the node's typename under index 0 of this array.
             */
            val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", emptyMap(), false,
                    emptyList()
                ), ResponseField.forString("__typename", "__typename"
                    , emptyMap(), false, emptyList()
                )
            )
        }

        /**
         * Wraps the ElasticArticlePreview fragment. Equality and hash depend on that fragment
         * alone.
         */
        class Fragments(val elasticArticlePreviewFragment: ElasticArticlePreview) {
            override fun toString(): String = "Fragments(elasticArticlePreviewFragment=$elasticArticlePreviewFragment)"
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Fragments) return false
                if (elasticArticlePreviewFragment != other.elasticArticlePreviewFragment) return false
                return true
            }

            override fun hashCode(): Int {
                return elasticArticlePreviewFragment.hashCode()
            }

            companion object {
                val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", emptyList()
                    )
                )
            }
        }
    }

    // Constants shared by every instance and returned by operationId, queryDocument and name.
    companion object {
        val OPERATION_ID = "8bd9fe5e6d89baba27f3ffad20b3093503c72aa08ac803dacd9fbde1d2f3f29b"
        /**
         * The text is joined from separate pieces so that each $ ends a raw string and stays
         * literal, since $ids inside one raw string would be taken as a Kotlin template. The
         * minified query asks for ElasticArticlesById and spreads the preview fragment, which
         * nests the attribute, price, availability and media fragments defined below it.
         */
        val QUERY_DOCUMENT = QueryDocumentMinifier.minify("""query GetArticlesByIds($""" + "ids: [ID!]!" + """) {
  ElasticArticlesById(ids: $""" + "ids" + """) {
    __typename
    ...ElasticArticlePreviewFragment
  }
}
fragment ElasticArticlePreviewFragment on ElasticArticle {
  __typename
  id
  name
  shortDescription
  weightIndicator
  uniqueAttributeValues {
    __typename
    ...AttributeValueFragment
  }
  prices {
    __typename
    ...ElasticPriceFragment
  }
  availability {
    __typename
    ...ElasticAvailabilityFragment
  }
  topMedia {
    __typename
    ...ElasticMediaFragment
  }
}
fragment AttributeValueFragment on AttributeValue {
  __typename
  id_attribute_value
  attribute {
    __typename
    id_attribute
    name
  }
  value
  icon
  color
}
fragment ElasticPriceFragment on ElasticPrice {
  __typename
  priceType
  unitTax
  unit
  munitTax
  munit
  packTax
  pack
  validityFrom
  validityTo
  business {
    __typename
    id_business
  }
}
fragment ElasticAvailabilityFragment on ElasticAvailability {
  __typename
  qty
  lastChange
  business {
    __typename
    id_business
  }
  nextDelivery
  status
}
fragment ElasticMediaFragment on ElasticMedia {
  __typename
  order_index
  type
  url
  video_id
  height
  width
}""")
        /**
         * The "GetArticlesByIds" name here matches the operation name written in QUERY_DOCUMENT.
         */
        val OPERATION_NAME = object : OperationName {
            override fun name(): String = "GetArticlesByIds"
        }
    }
}
