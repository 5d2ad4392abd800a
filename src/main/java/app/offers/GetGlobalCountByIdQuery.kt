package app.offers

import app.media3.OffersBannerOnlyCountFragment

data
/**
 * Equality and hashCode come from id alone, since a data class builds them only from constructor
 * properties.
 */
class GetGlobalCountByIdQuery(
  val id: Int
) : q3.n_2<GetGlobalCountByIdQuery.Data, GetGlobalCountByIdQuery.Data,
    q3.l_2.b_2> {
  /**
   * Built once per instance from id; the transient mark leaves it out of the serialized form.
   */
  @Transient
  private val variables: q3.l_2.b_2 = GetGlobalCountByIdVariables()

  override fun a(): q3.m_2 = operationName

  override fun b(): String =
      "24f2c4f4ec1ec9a7174b88699749ff91690e39919beae2429cc43ef4d27337f1"

  override fun d(): String = OPERATION_DEFINITION

  override fun c(): s3.k_2<Data> = Data.Mapper()

  override fun e(data: Data?): GetGlobalCountByIdQuery.Data? = data

  override fun f(): q3.l_2.b_2 = variables

  override fun g(autoPersistQueries: Boolean, withQueryDocument: Boolean,
      scalarTypeAdapters: q3.r_2): h00.i_2 =
      gs.d5_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  inner class GetGlobalCountByIdVariables : q3.l_2.b_2() {
    override fun b(): s3.f_2 = GetGlobalCountByIdVariablesMarshaller(this@GetGlobalCountByIdQuery)

    // The key must match the "id" variable in OPERATION_DEFINITION and the name
    // GetGlobalCountByIdVariablesMarshaller writes.
    override fun c(): Map<String, Any?> {
      val result = LinkedHashMap<String, Any?>()
      result["id"] = id
      return result
    }
  }

  data
  class Data(
    val virtualArticle: VirtualArticle
  ) : q3.l_2.a_2 {
    companion object {
      /**
       * The id argument refers to the query variable by name, so its value comes from variables,
       * not from this array.
       */
      val RESPONSE_FIELDS: Array<q3.p_2> = arrayOf(q3.p_2(
          q3.p_2.e_2.OBJECT,
          "virtualArticle",
          "virtualArticle",
          mapOf("id" to mapOf("kind" to "Variable",
          "variableName" to "id")),
          false,
          emptyList()
      ))
    }

    class Mapper : s3.k_2<Data> {
      override fun a(responseReader: s3.l_2):
          GetGlobalCountByIdQuery.Data {
        // A null virtualArticle throws NullPointerException here, failing the whole read instead
        // of returning Data.
        val virtualArticle = responseReader.h(Data.RESPONSE_FIELDS[0], VirtualArticleMapper)!!
        return Data(virtualArticle)
      }
    }
  }

  data
  class VirtualArticle(
    val __typename: String,
    val fragments: Fragments
  ) {
    companion object VirtualArticlecompanion {
      val RESPONSE_FIELDS: Array<q3.p_2> = arrayOf(q3.p_2(
          q3.p_2.e_2.STRING,
          "__typename",
          "__typename",
          emptyMap(),
          false,
          emptyList()
      ),q3.p_2(
          q3.p_2.e_2.STRING,
          "__typename",
          "__typename",
          emptyMap(),
          false,
          emptyList()
      ))
    }

    data
    class Fragments(
      val myOffersBannerOnlyCountFragment: OffersBannerOnlyCountFragment
    ) {
      companion object FragmentsCompanion {
        val RESPONSE_FIELDS: Array<q3.p_2> = arrayOf(q3.p_2(
            q3.p_2.e_2.FRAGMENT,
            "__typename",
            "__typename",
            emptyMap(),
            false,
            emptyList()
        ))
      }
    }
  }

  class GetGlobalCountByIdVariablesMarshaller constructor(
    val outer: GetGlobalCountByIdQuery
  ) : s3.f_2 {
    override fun a(writer: s3.g_2): Unit {
      writer.b("id", outer.id)
    }
  }

  companion object {
    /**
     * Inside the raw string ${'$'} yields a literal dollar sign; trimMargin strips each line up to
     * its leading |.
     */
    val OPERATION_DEFINITION: String = lt.e_2.d("""
        |query GetGlobalCountById(${'$'}id: Int!) {
        |  virtualArticle(id: ${'$'}id) {
        |    __typename
        |    ...MyOffersBannerOnlyCountFragment
        |  }
        |}
        |fragment MyOffersBannerOnlyCountFragment on VirtualArticle {
        |  __typename
        |  id_virtual_article
        |  limitedOfferData {
        |    __typename
        |    Count
        |    Redeemed
        |  }
        |}
        """.trimMargin())

    /**
     * Must equal the operation name in OPERATION_DEFINITION.
     */
    val operationName: q3.m_2 = object : q3.m_2 {
      override fun a(): String  = "GetGlobalCountById"
    }
  }
}
