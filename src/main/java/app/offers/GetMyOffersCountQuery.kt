package app.offers

import app.voucher.model.IdentifierType

data
/**
 * selectedBusiness.b decides whether that variable is sent at all; myOfferId is always sent.
 */
class GetMyOffersCountQuery(
  val myOfferId: Int,
  val selectedBusiness: q3.i_2<String>
) : q3.n_2<GetMyOffersCountQuery.Data, GetMyOffersCountQuery.Data,
    q3.l_2.b_2> {
  /**
   * Transient, so it is left out of the serialized form; equality uses only myOfferId and
   * selectedBusiness.
   */
  @Transient
  private val variables: q3.l_2.b_2 = GetMyOffersCountVariables()

  override fun a(): q3.m_2 = operationName

  override fun b(): String =
      "555e4cf2001374c7706457479063c5701946db016c1ba50433f7c507a80d62af"

  override fun d(): String = OPERATION_DEFINITION

  override fun c(): s3.k_2<Data> = Data.Mapper()

  override fun e(data: Data?): GetMyOffersCountQuery.Data? = data

  override fun f(): q3.l_2.b_2 = variables

  override fun g(autoPersistQueries: Boolean, withQueryDocument: Boolean,
      scalarTypeAdapters: q3.r_2): h00.i_2 =
      gs.d5_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  inner class GetMyOffersCountVariables : q3.l_2.b_2() {
    override fun b(): s3.f_2 = GetMyOffersCountVariablesMarshaller(this@GetMyOffersCountQuery)

    override fun c(): Map<String, Any?> {
      val result = LinkedHashMap<String, Any?>()
      result["myOfferId"] = myOfferId
      // selectedBusiness is only sent when it was set
      if (selectedBusiness.b) {
        // Whether the key is present follows .b only; the value of .a is written as it stands.
        result["selectedBusiness"] = selectedBusiness.a
      }
      return result
    }
  }

  data
  class Data(
    val pagedVirtualArticlesOfMyOffer: PagedVirtualArticlesOfMyOffer
  ) : q3.l_2.a_2 {
    companion object {
      /**
       * first and after are fixed literals matching first: 3, after: 0 in OPERATION_DEFINITION;
       * changing the page size means editing both.
       */
      val RESPONSE_FIELDS: Array<q3.p_2> = arrayOf(q3.p_2(
          q3.p_2.e_2.OBJECT,
          "pagedVirtualArticlesOfMyOffer",
          "pagedVirtualArticlesOfMyOffer",
          mapOf<String, Any>(
              "first" to "3",
              "after" to "0",
              "myOfferId" to mapOf("kind" to "Variable", "variableName" to "myOfferId"),
              "selectedBusiness" to mapOf("kind" to "Variable", "variableName" to "selectedBusiness")),
          false,
          emptyList()
      ))
    }

    class Mapper : s3.k_2<Data> {
      override fun a(responseReader: s3.l_2):
          GetMyOffersCountQuery.Data {
        // Throws NullPointerException when pagedVirtualArticlesOfMyOffer is null.
        val pagedVirtualArticlesOfMyOffer = responseReader.h(Data.RESPONSE_FIELDS[0], PagedVirtualArticlesMapper)!!
        return Data(pagedVirtualArticlesOfMyOffer)
      }
    }
  }

  data
  class PagedVirtualArticlesOfMyOffer(
    val __typename: String,
    val edges: List<Edge>
  ) {
    companion object PagedVirtualArticlesOfMyOfferCompanion {
      val RESPONSE_FIELDS: Array<q3.p_2> = arrayOf(q3.p_2(
          q3.p_2.e_2.STRING,
          "__typename",
          "__typename",
          emptyMap(),
          false,
          emptyList()
      ),q3.p_2(
          q3.p_2.e_2.LIST,
          "edges",
          "edges",
          emptyMap(),
          false,
          emptyList()
      ))
    }
  }

  data
  class Edge(
    val __typename: String,
    val cursor: String,
    val node: Node
  ) {
    companion object EdgeCompanion {
      val RESPONSE_FIELDS: Array<q3.p_2> = arrayOf(q3.p_2(
          q3.p_2.e_2.STRING,
          "__typename",
          "__typename",
          emptyMap(),
          false,
          emptyList()
      ),q3.p_2(
          q3.p_2.e_2.STRING,
          "cursor",
          "cursor",
          emptyMap(),
          false,
          emptyList()
      ),q3.p_2(
          q3.p_2.e_2.OBJECT,
          "node",
          "node",
          emptyMap(),
          false,
          emptyList()
      ))
    }
  }

  data
  class Node(
    val __typename: String,
    val id_virtual_article: Int
  ) {
    companion object NodeCompanion {
      val RESPONSE_FIELDS: Array<q3.p_2> = arrayOf(q3.p_2(
          q3.p_2.e_2.STRING,
          "__typename",
          "__typename",
          emptyMap(),
          false,
          emptyList()
      ),q3.p_2(
          q3.p_2.e_2.INT,
          "id_virtual_article",
          "id_virtual_article",
          emptyMap(),
          false,
          emptyList()
      ))
    }
  }

  class GetMyOffersCountVariablesMarshaller constructor(
    val outer: GetMyOffersCountQuery
  ) : s3.f_2 {
    /**
     * Must mirror c(): same keys and the same check on .b, so the map and the written variables
     * agree.
     */
    override fun a(writer: s3.g_2): Unit {
      writer.b("myOfferId", outer.myOfferId)
      if (outer.selectedBusiness.b) {
        // IdentifierType.ID matches the ID type declared for $selectedBusiness in the query.
        writer.g("selectedBusiness", IdentifierType.ID, outer.selectedBusiness.a)
      }
    }
  }

  companion object {
    /**
     * $myOfferId is Int! and required; $selectedBusiness is a nullable ID, so leaving it out is
     * valid.
     */
    val OPERATION_DEFINITION: String = lt.e_2.d("""
        |query GetMyOffersCount(${'$'}myOfferId: Int!, ${'$'}selectedBusiness: ID) {
        |  pagedVirtualArticlesOfMyOffer(first: 3, after: 0, myOfferId: ${'$'}myOfferId, selectedBusiness: ${'$'}selectedBusiness) {
        |    __typename
        |    edges {
        |      __typename
        |      cursor
        |      node {
        |        __typename
        |        id_virtual_article
        |      }
        |    }
        |  }
        |}
        """.trimMargin())

    /**
     * Must equal the operation name in OPERATION_DEFINITION.
     */
    val operationName: q3.m_2 = object : q3.m_2 {
      override fun a(): String  = "GetMyOffersCount"
    }
  }
}
