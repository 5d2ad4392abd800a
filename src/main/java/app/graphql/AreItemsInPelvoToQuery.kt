package app.graphql

import app.type.CustomScalarType

/**
 * As a data class, equality and hashing cover only input; variables is derived from it.
 */
data class AreItemsInPelvoToQuery(
  val input: List<String>
) : q3.n_2<AreItemsInPelvoToQuery.Data, AreItemsInPelvoToQuery.Data, q3.l_2.b_2>
    {
  // Variables sent with the request: the list of item ids.
  @Transient
  private val variables: q3.l_2.b_2 = object : q3.l_2.b_2() {
    override fun c(): Map<String, Any?> = mutableMapOf<String, Any?>(
        "input" to input
    )

    override fun b(): s3.f_2 = object : s3.f_2 {
      override fun a(writer: s3.g_2) {
        writer.f("input") { listItemWriter: s3.g_2.b_2 ->
          input.forEach {
            // Each id is written as CustomScalarType.ID to match `[ID!]!` in the document; an
            // empty input writes an empty list.
            listItemWriter.b(CustomScalarType.ID, it)
          }
        }
      }
    }
  }

  override fun a(): q3.m_2 = OPERATION_NAME

  override fun d(): String = QUERY_DOCUMENT

  override fun b(): String = "5975fa3fd075d0e3eee6dafce200b50042a8e3a39e9afba2753099557be099d1"

  override fun e(data: AreItemsInPelvoToQuery.Data?): AreItemsInPelvoToQuery.Data? = data

  override fun f(): q3.l_2.b_2 = variables

  override fun c(): s3.k_2<AreItemsInPelvoToQuery.Data> = AreItemsInPelvoToParser

  override fun g(autoPersistEnabled: Boolean, optimizeForAutoPersist: Boolean,
      scalarTypeAdapters: q3.r_2): h00.i_2 =
      gs.d5_2.a(this, autoPersistEnabled, optimizeForAutoPersist, scalarTypeAdapters)

  data class AreItemsInUserElasticWatchdog(
    val __typename: String,
    val id_elastic_watchdog: Int
  ) {
    companion object {
      val FIELDS: Array<q3.p_2> = arrayOf(
          q3.p_2(q3.p_2.e_2.STRING, "__typename", "__typename", emptyMap(), false, emptyList()),
          q3.p_2(q3.p_2.e_2.INT, "id_elastic_watchdog", "id_elastic_watchdog", emptyMap(), false, emptyList())
      )
    }
  }

  data class GetUser(
    val __typename: String,
    val areItemsInUserElasticWatchdog: List<AreItemsInUserElasticWatchdog>
  ) {
    companion object {
      val FIELDS: Array<q3.p_2> = arrayOf(
          q3.p_2(q3.p_2.e_2.STRING, "__typename", "__typename", emptyMap(), false, emptyList()),
          q3.p_2(q3.p_2.e_2.LIST, "areItemsInUserElasticWatchdog", "areItemsInUserElasticWatchdog", mapOf<String, Any?>(
              "input" to mapOf<String, Any?>(
                  "kind" to "Variable",
                  "variableName" to "input"
              )
          ), false, emptyList())
      )
    }
  }

  data class Data(
    val getUser: GetUser
  ) : q3.l_2.a_2 {
    companion object {
      val FIELDS: Array<q3.p_2> = arrayOf(
          q3.p_2(q3.p_2.e_2.OBJECT, "getUser", "getUser", emptyMap(), false, emptyList())
      )
    }
  }

  // Reads the operation's data; the nested user object is read by its own mapper.
  object AreItemsInPelvoToParser : s3.k_2<AreItemsInPelvoToQuery.Data> {
    override fun a(reader: s3.l_2): AreItemsInPelvoToQuery.Data {
      // `!!` throws NullPointerException if getUser is missing from the response.
      val getUser = reader.h(AreItemsInPelvoToQuery.Data.FIELDS[0], WatchdogGetUserMapper)!!
          as AreItemsInPelvoToQuery.GetUser
      return AreItemsInPelvoToQuery.Data(getUser = getUser)
    }
  }

  companion object {
    val OPERATION_NAME: q3.m_2 = object : q3.m_2 {
      override fun a(): String = "AreItemsInPelvoTo"
    }

    /**
     * `${'$'}` puts a literal dollar in the raw string, where a bare `$input` would be read as a
     * Kotlin template.
     */
    val QUERY_DOCUMENT: String = lt.e_2.d("""
        |query AreItemsInPelvoTo(${'$'}input: [ID!]!) {
        |  getUser {
        |    __typename
        |    areItemsInUserElasticWatchdog(input: ${'$'}input) {
        |      __typename
        |      id_elastic_watchdog
        |    }
        |  }
        |}
        """.trimMargin())
  }
}
