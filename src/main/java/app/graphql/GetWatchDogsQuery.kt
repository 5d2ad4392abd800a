package app.graphql

import app.api.graphql.CustomType
import app.category.ElasticArticlePreview

class GetWatchDogsQuery(val first: q3.i_2<Any> = q3.i_2(null, false), val after: q3.i_2<Int>   = q3.i_2(null, false)): q3.n_2<GetWatchDogsQuery.Data, GetWatchDogsQuery.Data, q3.l_2.b_2> {
  @Transient
  private val variables = object: q3.l_2.b_2 {
    override fun c(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      if (first.b) {
        result["first"] = this@GetWatchDogsQuery.first.a
      }
      if (after.b) {
        result["after"] = this@GetWatchDogsQuery.after.a
      }
      return result
    }

    override fun b(): s3.f_2 {
      val query = this@GetWatchDogsQuery
      return object: s3.f_2 {
        override fun a(writer: s3.g_2) {
          if (query.first.b) {
            writer.g("first", CustomType.PAGESIZE, query.first.a)
          }
          if (query.after.b) {
            writer.b("after", query.after.a)
          }
        }
      }
    }
  }

  override fun a(): q3.m_2 {
    return OPERATION_NAME
  }

  override fun b(): String {
    return "08beea082b2d81ecb6b28b176f02227611e6479a9756f6a900ce24603e998a52"
  }

  override fun d(): String {
    return QUERY_DOCUMENT
  }

  override fun f(): q3.l_2.b_2 {
    return variables
  }

  override fun e(data: q3.l_2.a_2): Data {
    return data as Data
  }

  override fun c(): s3.k_2<Data> {
    return object: s3.k_2<Data> {
      override fun a(reader: s3.l_2): Data {
        // WatchDogUserReader turns the getUser object into a WatchDogUser
        val getUser = (reader as i4.a_2).h(Data.FIELDS[0], WatchDogUserReader)!!
        return Data(getUser as WatchDogUser)
      }
    }
  }

  override fun g(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: q3.r_2): h00.i_2 {
    return gs.d5_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
  }

  override fun toString(): String {
    return "GetWatchDogsQuery(first=$first, after=$after)"
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is GetWatchDogsQuery) {
      return false
    }
    val that = other
    if (first != that.first) {
      return false
    }
    if (after != that.after) {
      return false
    }
    return true
  }

  override fun hashCode(): Int {
    var result = first.hashCode()
    result = 31 * result + after.hashCode()
    return result
  }

  data class Data(val getUser: WatchDogUser) : q3.l_2.a_2 {

    companion object {
      val FIELDS: Array<q3.p_2> = arrayOf(
        q3.p_2( q3.p_2.e_2.OBJECT, "getUser", "getUser", mapOf(), false, emptyList() )
      )
    }
  }

  data class WatchDogUser(val typename: String,
                          val elasticWatchDogConnection: ElasticWatchDogConnection)
  {

    override fun toString(): String {
      return "GetUser(__typename=$typename, elasticWatchDogConnection=$elasticWatchDogConnection)"
    }

    companion object {
      val FIELDS: Array<q3.p_2> = arrayOf(
        q3.p_2(q3.p_2.e_2.STRING, "__typename", "__typename", mapOf(), false, emptyList()),
        q3.p_2(q3.p_2.e_2.OBJECT, "elasticWatchDogConnection", "elasticWatchDogConnection", mapOf("first" to mapOf("kind" to "Variable", "variableName" to "first"), "after" to mapOf("kind" to "Variable", "variableName" to "after")),  false, emptyList())
      )
    }
  }

  data class ElasticWatchDogConnection(val typename: String,
                                       val pageInfo: WatchDogsPageInfo,
                                       val edges: List<WatchDogEdge?>)
  {

    override fun toString(): String {
      return "ElasticWatchDogConnection(__typename=$typename, pageInfo=$pageInfo, edges=$edges)"
    }

    companion object {
      val FIELDS: Array<q3.p_2> = arrayOf(
        q3.p_2(q3.p_2.e_2.STRING, "__typename", "__typename", mapOf(), false, emptyList()),
        q3.p_2(q3.p_2.e_2.OBJECT, "pageInfo", "pageInfo", mapOf(), false, emptyList()),
        q3.p_2(q3.p_2.e_2.LIST, "edges", "edges", mapOf(), false, emptyList())
      )
    }
  }

  data class WatchDogEdge(val typename: String,
                          val cursor: String,
                          val node: WatchDogNode)
  {

    override fun toString(): String {
      return "Edge(__typename=$typename, cursor=$cursor, node=$node)"
    }

    companion object {
      val FIELDS: Array<q3.p_2> = arrayOf(
        q3.p_2(q3.p_2.e_2.STRING, "__typename", "__typename", mapOf(), false, emptyList()),
        q3.p_2(q3.p_2.e_2.STRING, "cursor", "cursor", mapOf(), false, emptyList()),
        q3.p_2(q3.p_2.e_2.OBJECT, "node", "node", mapOf(), false, emptyList())
      )
    }
  }

  data class WatchDogNode(val typename: String,
                          val idElasticWatchdog: Int,
                          val item: WatchDogItem?)
  {

    override fun toString(): String {
      return "Node(__typename=$typename, id_elastic_watchdog=$idElasticWatchdog, item=$item)"
    }

    companion object {
      val FIELDS: Array<q3.p_2> = arrayOf(
        q3.p_2(q3.p_2.e_2.STRING, "__typename", "__typename", mapOf(), false, emptyList()),
        q3.p_2(q3.p_2.e_2.INT, "id_elastic_watchdog", "id_elastic_watchdog", mapOf(), false, emptyList()),
        q3.p_2(q3.p_2.e_2.OBJECT, "item", "item", mapOf(), true, emptyList())
      )
    }
  }

  data class WatchDogItem(val typename: String,
                          val fragments: Fragments)
  {

    override fun toString(): String {
      return "Item(__typename=$typename, fragments=$fragments)"
    }

    companion object {
      val FIELDS: Array<q3.p_2> = arrayOf(
        q3.p_2(q3.p_2.e_2.STRING, "__typename", "__typename", mapOf(), false, emptyList()),
        q3.p_2(q3.p_2.e_2.STRING, "__typename", "__typename", mapOf(), false, emptyList())
      )
    }
  }

  data class Fragments(val elasticArticlePreviewFragment: ElasticArticlePreview)
  {

    companion object {
      val FIELDS: Array<q3.p_2> = arrayOf(
        q3.p_2(q3.p_2.e_2.FRAGMENT, "__typename", "__typename", mapOf(), false, emptyList())
      )
    }
  }

  data class WatchDogsPageInfo(val typename: String,
                               val hasNextPage: Boolean)
  {

    override fun toString(): String {
      return "PageInfo(__typename=$typename, hasNextPage=$hasNextPage)"
    }

    companion object {
      val FIELDS: Array<q3.p_2> = arrayOf(
        q3.p_2(q3.p_2.e_2.STRING, "__typename", "__typename", mapOf(), false, emptyList()),
        q3.p_2(q3.p_2.e_2.BOOLEAN, "hasNextPage", "hasNextPage", mapOf(), false, emptyList())
      )
    }
  }

  companion object {
    val OPERATION_NAME: q3.m_2 = object: q3.m_2 {
      override fun a(): String {
        return "GetWatchDogs"
      }
    }

    val QUERY_DOCUMENT: String = lt.e_2.d("""
        query GetWatchDogs(${'$'}first: PageSize, ${'$'}after: Int) {
          getUser {
            __typename
            elasticWatchDogConnection(first: ${'$'}first, after: ${'$'}after) {
              __typename
              pageInfo {
                __typename
                hasNextPage
              }
              edges {
                __typename
                cursor
                node {
                  __typename
                  id_elastic_watchdog
                  item {
                    __typename
                    ...ElasticArticlePreviewFragment
                  }
                }
              }
            }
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
        }
      """.trimIndent())
  }
}
