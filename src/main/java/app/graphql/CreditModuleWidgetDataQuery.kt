package app.graphql

/**
 * The document declares no variables, so f() returns q3.l_2.a instead of a per-instance variables
 * object like AreItemsInPelvoToQuery.
 */
class CreditModuleWidgetDataQuery : q3.n_2<CreditModuleWidgetDataQuery.Data, CreditModuleWidgetDataQuery.Data, q3.l_2.b_2> {
  override fun a(): q3.m_2 = OPERATION_NAME

  override fun d(): String = QUERY_DOCUMENT

  override fun b(): String = "dd895222ef528219417b2257e6fc3b17435e1b0e5d814dee8e2e608fb29d76de"

  override fun e(data: CreditModuleWidgetDataQuery.Data?): CreditModuleWidgetDataQuery.Data? = data

  override fun f(): q3.l_2.b_2 = q3.l_2.a

  override fun c(): s3.k_2<CreditModuleWidgetDataQuery.Data> = CreditModuleWidgetDataParser

  override fun g(autoPersistEnabled: Boolean, optimizeForAutoPersist: Boolean,
      scalarTypeAdapters: q3.r_2): h00.i_2 =
      gs.d5_2.a(this, autoPersistEnabled, optimizeForAutoPersist, scalarTypeAdapters)

  data class ActualStatus(
    val __typename: String,
    val total_credit: Double,
    val used_credit: Double
  ) {
    companion object {
      val FIELDS: Array<q3.p_2> = arrayOf(
          q3.p_2(q3.p_2.e_2.STRING, "__typename", "__typename", emptyMap(), false, emptyList()),
          q3.p_2(q3.p_2.e_2.DOUBLE, "total_credit", "total_credit", emptyMap(), false, emptyList()),
          q3.p_2(q3.p_2.e_2.DOUBLE, "used_credit", "used_credit", emptyMap(), false, emptyList())
      )
    }
  }

  data class CreditModule(
    val __typename: String,
    val actualStatus: ActualStatus?
  ) {
    companion object {
      /**
       * The fifth argument is true exactly where the Kotlin property is nullable, here
       * actualStatus.
       */
      val FIELDS: Array<q3.p_2> = arrayOf(
          q3.p_2(q3.p_2.e_2.STRING, "__typename", "__typename", emptyMap(), false, emptyList()),
          q3.p_2(q3.p_2.e_2.OBJECT, "actualStatus", "actualStatus", emptyMap(), true, emptyList())
      )
    }
  }

  data class Company(
    val __typename: String,
    val creditModule: CreditModule?
  ) {
    companion object {
      val FIELDS: Array<q3.p_2> = arrayOf(
          q3.p_2(q3.p_2.e_2.STRING, "__typename", "__typename", emptyMap(), false, emptyList()),
          q3.p_2(q3.p_2.e_2.OBJECT, "creditModule", "creditModule", emptyMap(), true, emptyList())
      )
    }
  }

  data class GetUser(
    val __typename: String,
    val company: Company?
  ) {
    companion object {
      val FIELDS: Array<q3.p_2> = arrayOf(
          q3.p_2(q3.p_2.e_2.STRING, "__typename", "__typename", emptyMap(), false, emptyList()),
          q3.p_2(q3.p_2.e_2.OBJECT, "company", "company", emptyMap(), true, emptyList())
      )
    }
  }

  data class Data(
    val getUser: GetUser
  ) : q3.l_2.a_2 {
    companion object {
      /**
       * The parser reads FIELDS[0] by index, so getUser must stay first.
       */
      val FIELDS: Array<q3.p_2> = arrayOf(
          q3.p_2(q3.p_2.e_2.OBJECT, "getUser", "getUser", emptyMap(), false, emptyList())
      )
    }
  }

  // Reads the operation's data; the nested user object is read by its own mapper.
  object CreditModuleWidgetDataParser : s3.k_2<CreditModuleWidgetDataQuery.Data> {
    override fun a(reader: s3.l_2): CreditModuleWidgetDataQuery.Data {
      // `!!` throws NullPointerException when getUser is absent, matching the non-null property
      // and its false flag; the cast narrows the mapper result.
      val getUser = reader.h(CreditModuleWidgetDataQuery.Data.FIELDS[0], CreditModuleGetUserMapper)!!
          as CreditModuleWidgetDataQuery.GetUser
      return CreditModuleWidgetDataQuery.Data(getUser = getUser)
    }
  }

  companion object {
    val OPERATION_NAME: q3.m_2 = object : q3.m_2 {
      override fun a(): String = "GetCreditModuleWidgetData"
    }

    /**
     * trimMargin strips everything up to and including each leading `|`, so "        |  getUser {"
     * becomes "  getUser {".
     */
    val QUERY_DOCUMENT: String = lt.e_2.d("""
        |query GetCreditModuleWidgetData {
        |  getUser {
        |    __typename
        |    company {
        |      __typename
        |      creditModule {
        |        __typename
        |        actualStatus {
        |          __typename
        |          total_credit
        |          used_credit
        |        }
        |      }
        |    }
        |  }
        |}
        """.trimMargin())
  }
}
