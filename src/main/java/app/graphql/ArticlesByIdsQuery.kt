package app.graphql

import app.api.graphql.CustomType
import app.category.ElasticArticlePreview

/**
 * This query returns list of articles
 * */
class ArticlesByIdsQuery
(val ids: List<String>) : q3.n_2<ArticlesByIdsQuery.Data, ArticlesByIdsQuery.Data, q3.l_2.b_2> {

    // Transient keeps this anonymous variables object out of Java serialization; equals and
    // hashCode use only ids, so it never affects identity.
    @Transient
    val variablesObject = object : q3.l_2.b_2() {
        override fun b(): s3.f_2 {
            return object : s3.f_2 {
                override fun a(writer: s3.g_2) {
                    // Each id is written through the ID custom scalar, matching the [ID!]!
                    // declaration in QUERY_DOCUMENT. An empty ids list is written as an empty
                    // list, not omitted.
                    writer.f("ids") { itemWriter ->
                        ids.forEach {
                            itemWriter.b(CustomType.ID, it)
                        }
                    }
                }
            }
        }

        override fun c(): Map<String, Any?> {
            // LinkedHashMap keeps the variables in insertion order; the map holds the ids list
            // itself.
            val map = LinkedHashMap<String, Any?>()
            map["ids"] = ids
            return map
        }
    }

    override fun b(): String = OPERATION_ID
    override fun d(): String = QUERY_DOCUMENT
    override fun f(): q3.l_2.b_2 = variablesObject
    override fun a(): q3.m_2 = OPERATION_NAME
    override fun toString(): String = "GetArticlesByIdsQuery(ids=$ids)"
    // Equality follows list equality, so the same ids in another order make a different query.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ArticlesByIdsQuery) return false
        if (ids != other.ids) return false
        return true
    }

    override fun hashCode(): Int {
        return ids.hashCode()
    }

    // Data is returned unchanged, since the parsed and wrapped types are the same.
    override fun e(data: Data?): Data? = data

    override fun g(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: q3.r_2,
    ): h00.i_2 {
        return gs.d5_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    override fun c(): s3.k_2<Data> {
        return object : s3.k_2<Data> {
            /**
             * A null list or any null element throws NullPointerException from the !! calls, so
             * one missing article fails the whole read instead of being dropped.
             */
            override fun a(reader: s3.l_2): Data {
                val elasticArticlesById =
                    reader.g(Data.RESPONSE_FIELDS[0], ElasticArticleNodeItemReader)!!.map { it!! }
                return Data(elasticArticlesById)
            }
        }
    }

    class Data(
        val elasticArticlesById: List<ElasticArticleNode>,
    ) : q3.l_2.a_2 {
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
             * The name ElasticArticlesById must match the capitalised root field in
             * QUERY_DOCUMENT. The argument map binds ids to the $ids variable rather than to a
             * literal value.
             */
            val RESPONSE_FIELDS = arrayOf(
                q3.p_2(
                    q3.p_2.e_2.LIST, "ElasticArticlesById", "ElasticArticlesById", mapOf(
                        "ids" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "ids"
                        )
                    ), false, emptyList()
                )
            )
        }
    }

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
            result = 31 * result + fragments.hashCode()
            return result
        }

        companion object {
            val RESPONSE_FIELDS = arrayOf(
                q3.p_2(
                    q3.p_2.e_2.STRING, "__typename", "__typename", emptyMap(), false,
                    emptyList()
                ), q3.p_2(
                    q3.p_2.e_2.STRING, "__typename", "__typename"
                    , emptyMap(), false, emptyList()
                )
            )
        }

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
                    q3.p_2(
                        q3.p_2.e_2.FRAGMENT, "__typename", "__typename", emptyMap(), false, emptyList()
                    )
                )
            }
        }
    }

    companion object {
        val OPERATION_ID = "8bd9fe5e6d89baba27f3ffad20b3093503c72aa08ac803dacd9fbde1d2f3f29b"
        /**
         * The document is split into several strings so that $ids stays literal text. Inside one
         * raw string it would be read as a template for the ids property.
         */
        val QUERY_DOCUMENT = lt.e_2.d("""query GetArticlesByIds($""" + "ids: [ID!]!" + """) {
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
         * This name must match the operation name in QUERY_DOCUMENT, GetArticlesByIds, not the
         * class name.
         */
        val OPERATION_NAME = object : q3.m_2 {
            override fun a(): String = "GetArticlesByIds"
        }
    }
}
