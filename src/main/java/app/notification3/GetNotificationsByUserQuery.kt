package app.notification3

import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import app.notification.data.NotificationPayloadFragment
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
import com.apollographql.apollo.api.internal.ResponseReader
import okio.ByteString
data class GetNotificationsByUserQuery(
  public val userId: Int,
  public val limit: Int,
  public val offset: Int,
  public val itemCount: Boolean,
) : Query<GetNotificationsByUserQuery.Data, GetNotificationsByUserQuery.Data, Operation.Variables> {
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<GetNotificationsByUserQuery.Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<GetNotificationsByUserQuery.Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<GetNotificationsByUserQuery.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<GetNotificationsByUserQuery.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  /**
   * Marked transient because it only restates the four constructor fields.
   */
  @Transient
  public val variables: Operation.Variables = object : Operation.Variables() {
    // Map keys must match the variable names declared in QUERY_DOCUMENT.
    public override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result.put("userId", userId)
      result.put("limit", limit)
      result.put("offset", offset)
      result.put("itemCount", itemCount)
      return result
    }

    // Same four values as the map form, written in the same order; itemCount is written with h,
    // the three Ints with b.
    public override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
      override fun marshal(writer: InputFieldWriter) {
        writer.writeInt("userId", userId)
        writer.writeInt("limit", limit)
        writer.writeInt("offset", offset)
        writer.writeBoolean("itemCount", itemCount)
      }
    }
  }

  public override fun operationId(): String = OPERATION_ID

  public override fun queryDocument(): String = QUERY_DOCUMENT

  public override fun name(): OperationName = OPERATION_NAME

  public override fun wrapData(data: GetNotificationsByUserQuery.Data?): GetNotificationsByUserQuery.Data? = data

  public override fun variables(): Operation.Variables = variables

  /**
   * The !! throws when getNotificationsByUser is absent, since Data holds it as non-null.
   */
  public override fun responseFieldMapper(): ResponseFieldMapper<GetNotificationsByUserQuery.Data> = object : ResponseFieldMapper<GetNotificationsByUserQuery.Data> {
    override fun map(reader: ResponseReader): GetNotificationsByUserQuery.Data =
      GetNotificationsByUserQuery.Data(
        getNotificationsByUser = reader.readObject(GetNotificationsByUserQuery.Data.Companion.FIELDS[0],
            NotificationsByUserReader)!!
      )
  }

  public override fun composeRequestBody(autoPersist: Boolean, withDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, autoPersist, withDocument, scalarTypeAdapters)

  public data class Data(
    public val getNotificationsByUser: GetNotificationsByUserQuery.GetNotificationsByUser,
  ) : Operation.Data {
    public companion object {
      public val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject(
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
        public val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment(
          "__typename",
          "__typename",
          emptyList()
                    )
        )
      }
    }

    public companion object {
      public val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString(
        "__typename",
        "__typename",
        emptyMap(),
        false,
        emptyList()
                  ),
        ResponseField.forString(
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
    public val QUERY_DOCUMENT: String = QueryDocumentMinifier
        .minify("query GetNotificationsByUser(\$userId: Int!, \$limit: Int!, \$offset: Int!, \$itemCount: Boolean!) {\n  getNotificationsByUser(userId: \$userId, limit: \$limit, offset: \$offset) {\n    __typename\n    ...NotificationPayloadFragment\n  }\n}\nfragment NotificationPayloadFragment on QueryPayload {\n  __typename\n  errors {\n    __typename\n    codeName\n    message\n  }\n  page {\n    __typename\n    pageInfo {\n      __typename\n      itemCount @include(if: \$itemCount)\n    }\n    edges {\n      __typename\n      ...NotificationFragment\n    }\n  }\n}\nfragment NotificationFragment on Notification {\n  __typename\n  id\n  title\n  text\n  idItem\n  image\n  icon\n  type\n  source\n  createdAt\n  logs(mobId: \$userId) {\n    __typename\n    id\n    idMobileUser\n    state\n  }\n}")

    public val OPERATION_NAME: OperationName = object : OperationName {
      public override fun name(): String = "GetNotificationsByUser"
    }
  }
}
