package app.notification3

import app.notification.data.NotificationPayloadFragment
import h00.i_2
import q3.l_2
import q3.m_2
import q3.n_2
import q3.p_2
import q3.r_2
import json.stream.f_2
import json.stream.g_2
import json.stream.k_2

data class GetNotificationsByUserQuery(
  public val userId: Int,
  public val limit: Int,
  public val offset: Int,
  public val itemCount: Boolean,
) : n_2<GetNotificationsByUserQuery.Data, GetNotificationsByUserQuery.Data, l_2.b_2> {
  /**
   * Marked transient because it only restates the four constructor fields.
   */
  @Transient
  public val variables: l_2.b_2 = object : l_2.b_2() {
    // Map keys must match the variable names declared in QUERY_DOCUMENT.
    public override fun c(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result.put("userId", userId)
      result.put("limit", limit)
      result.put("offset", offset)
      result.put("itemCount", itemCount)
      return result
    }

    // Same four values as the map form, written in the same order; itemCount is written with h,
    // the three Ints with b.
    public override fun b(): f_2 = object : f_2 {
      override fun a(writer: g_2) {
        writer.b("userId", userId)
        writer.b("limit", limit)
        writer.b("offset", offset)
        writer.h("itemCount", itemCount)
      }
    }
  }

  public override fun b(): String = OPERATION_ID

  public override fun d(): String = QUERY_DOCUMENT

  public override fun a(): m_2 = OPERATION_NAME

  public override fun e(data: GetNotificationsByUserQuery.Data): GetNotificationsByUserQuery.Data = data

  public override fun f(): l_2.b_2 = variables

  /**
   * The !! throws when getNotificationsByUser is absent, since Data holds it as non-null.
   */
  public override fun c(): k_2<GetNotificationsByUserQuery.Data> = object : k_2<GetNotificationsByUserQuery.Data> {
    override fun a(reader: s3.l_2): GetNotificationsByUserQuery.Data =
      GetNotificationsByUserQuery.Data(
        getNotificationsByUser = reader.h(GetNotificationsByUserQuery.Data.Companion.FIELDS[0],
            NotificationsByUserReader)!!
      )
  }

  public override fun g(autoPersist: Boolean, withDocument: Boolean, scalarTypeAdapters: r_2): i_2 =
      gs.d5_2.a(this, autoPersist, withDocument, scalarTypeAdapters)

  public data class Data(
    public val getNotificationsByUser: GetNotificationsByUserQuery.GetNotificationsByUser,
  ) : l_2.a_2 {
    public companion object {
      public val FIELDS: Array<p_2> = arrayOf(
        p_2(
        p_2.e_2.OBJECT,
        "getNotificationsByUser",
        "getNotificationsByUser",
        mapOf(
          "userId" to mapOf(
          "kind" to "Variable",
          "variableName" to "userId"
                  ),
          "limit" to mapOf(
          "kind" to "Variable",
          "variableName" to "limit"
                  ),
          "offset" to mapOf(
          "kind" to "Variable",
          "variableName" to "offset"
                  )
                  ),
        false,
        emptyList()
                  ))
    }
  }

  public data class GetNotificationsByUser(
    public val __typename: String,
    public val fragments: GetNotificationsByUserQuery.GetNotificationsByUser.Fragments,
  ) {
    public data class Fragments(
      public val notificationPayloadFragment: NotificationPayloadFragment,
    ) {
      public companion object {
        /**
         * This FRAGMENT entry is what NotificationsByUserReader passes when reading the payload
         * fragment.
         */
        public val FIELDS: Array<p_2> = arrayOf(
          p_2(
          p_2.e_2.FRAGMENT,
          "__typename",
          "__typename",
          emptyMap(),
          false,
          emptyList()
                    )
        )
      }
    }

    public companion object {
      public val FIELDS: Array<p_2> = arrayOf(
        p_2(
        p_2.e_2.STRING,
        "__typename",
        "__typename",
        emptyMap(),
        false,
        emptyList()
                  ),
        p_2(
        p_2.e_2.STRING,
        "__typename",
        "__typename",
        emptyMap(),
        false,
        emptyList()
                  )
      )
    }
  }

  public companion object {
    public const val OPERATION_ID: String =
        "194cc6a3b297abd558ddc65b48e643bceffd2f7a1f2df2c699a6ab2caaea1386"

    /**
     * The logs field reuses $userId as mobId, and pageInfo.itemCount is requested only when
     * $itemCount is true.
     */
    public val QUERY_DOCUMENT: String = lt.e_2
        .d("query GetNotificationsByUser(\$userId: Int!, \$limit: Int!, \$offset: Int!, \$itemCount: Boolean!) {\n  getNotificationsByUser(userId: \$userId, limit: \$limit, offset: \$offset) {\n    __typename\n    ...NotificationPayloadFragment\n  }\n}\nfragment NotificationPayloadFragment on QueryPayload {\n  __typename\n  errors {\n    __typename\n    codeName\n    message\n  }\n  page {\n    __typename\n    pageInfo {\n      __typename\n      itemCount @include(if: \$itemCount)\n    }\n    edges {\n      __typename\n      ...NotificationFragment\n    }\n  }\n}\nfragment NotificationFragment on Notification {\n  __typename\n  id\n  title\n  text\n  idItem\n  image\n  icon\n  type\n  source\n  createdAt\n  logs(mobId: \$userId) {\n    __typename\n    id\n    idMobileUser\n    state\n  }\n}")

    public val OPERATION_NAME: m_2 = object : m_2 {
      public override fun a(): String = "GetNotificationsByUser"
    }
  }
}
