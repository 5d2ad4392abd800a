/*
 * Describes one GraphQL query for Apollo's runtime: the four constructor values become request
 * variables, and the response becomes Data. Sending goes through composeRequestBody, which
 * combines QUERY_DOCUMENT and the variables marshaller into a body. Receiving goes through parse,
 * which hands responseFieldMapper to SimpleOperationResponseParser; the mapper reads the root
 * field with NotificationsByUserReader, which in turn reads the payload with
 * NotificationPayloadReader. Data.marshaller walks the same tree the other way, writing typed
 * enums as their string names so a parsed result can be written out again.
 */
package app.notification3

import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import app.enums.AuthError
import app.enums.CategoryType
import app.enums.MeetingType
import app.notification.data.NotificationFragment
import app.notification.data.NotificationPayloadFragment
import app.states.LogState
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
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
/**
 * As a data class, two queries with equal userId, limit, offset and itemCount are equal; userId is
 * sent both as the root argument and as the mobId for each notification's logs.
 */
data class GetNotificationsByUserQuery(
  public val userId: Int,
  public val limit: Int,
  public val offset: Int,
  public val itemCount: Boolean,
) : Query<GetNotificationsByUserQuery.Data, GetNotificationsByUserQuery.Data, Operation.Variables> {
  /**
   * The ScalarTypeAdapters given here convert custom scalars such as createdAt while the response
   * is read.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<GetNotificationsByUserQuery.Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a new okio Buffer so that the BufferedSource overload does the parsing.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<GetNotificationsByUserQuery.Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<GetNotificationsByUserQuery.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<GetNotificationsByUserQuery.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Going by the parameter order of the three-argument overload below, false turns off autoPersist
   * and true puts the query document in the body.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  @Transient
  public val variables: Operation.Variables = object : Operation.Variables() {
    // Returns a new map on each call, with four entries keyed by the variable names declared in
    // QUERY_DOCUMENT.
    public override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result.put("userId", userId)
      result.put("limit", limit)
      result.put("offset", offset)
      result.put("itemCount", itemCount)
      return result
    }

    // Writes the same four values as typed input fields; itemCount goes as a Boolean because the
    // document declares it Boolean! and uses it only in an @include directive.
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

  /**
   * Data needs no wrapping, so it is returned as is.
   */
  public override fun wrapData(data: GetNotificationsByUserQuery.Data?): GetNotificationsByUserQuery.Data? = data

  public override fun variables(): Operation.Variables = variables

  /**
   * Reads only FIELDS[0]; the !! throws NullPointerException when the getNotificationsByUser
   * object is missing or null, in line with its non-optional declaration.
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
    // Writes the parsed tree back field by field with the same ResponseField arrays the readers
    // use, so the indices here must stay aligned with NotificationPayloadFragment,
    // NotificationFragment and their nested field arrays.
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(FIELDS[0], ResponseFieldMarshaller.invoke { userWriter ->
        val payload = getNotificationsByUser.fragments.notificationPayloadFragment
        // The root __typename and the fragment's typename are written separately, each with its
        // own field descriptor, though both are named __typename.
        userWriter.writeString(GetNotificationsByUser.FIELDS[0], getNotificationsByUser.__typename)
        userWriter.writeString(NotificationPayloadFragment.fields[0], payload.typename)
        // A null errors list writes no elements, since forEach runs only on a non-null list.
        userWriter.writeList(NotificationPayloadFragment.fields[1], payload.errors) { errors, listWriter ->
          errors?.forEach { error ->
            listWriter.writeObject(ResponseFieldMarshaller.invoke { errorWriter ->
              errorWriter.writeString(NotificationPayloadFragment.Error.fields[0], error.typename)
              // codeName holds an AuthError value and is written as the string getErrorName
              // returns for it.
              errorWriter.writeString(NotificationPayloadFragment.Error.fields[1], AuthError.getErrorName(error.codeName))
              errorWriter.writeString(NotificationPayloadFragment.Error.fields[2], error.message)
            })
          }
        }
        // When page is null, let yields null and the page is written as null rather than as an
        // empty object.
        userWriter.writeObject(NotificationPayloadFragment.fields[2], payload.page?.let { page ->
          ResponseFieldMarshaller.invoke { pageWriter ->
            pageWriter.writeString(NotificationPayloadFragment.Page.fields[0], page.typename)
            pageWriter.writeObject(NotificationPayloadFragment.Page.fields[1], ResponseFieldMarshaller.invoke { infoWriter ->
              infoWriter.writeString(NotificationPayloadFragment.PageInfo.fields[0], page.pageInfo.typename)
              // itemCount is present only when the itemCount variable was true, because
              // QUERY_DOCUMENT guards it with @include.
              infoWriter.writeInt(NotificationPayloadFragment.PageInfo.fields[1], page.pageInfo.itemCount)
            })
            pageWriter.writeList(NotificationPayloadFragment.Page.fields[2], page.edges) { edges, listWriter ->
              edges?.forEach { edge ->
                listWriter.writeObject(ResponseFieldMarshaller.invoke { edgeWriter ->
                  val notification = edge.fragments.notificationFragment
                  val fields = NotificationFragment.fields
                  edgeWriter.writeString(NotificationPayloadFragment.Edge.fields[0], edge.typename)
                  edgeWriter.writeString(fields[0], notification.typename)
                  edgeWriter.writeInt(fields[1], notification.id)
                  edgeWriter.writeString(fields[2], notification.title)
                  edgeWriter.writeString(fields[3], notification.text)
                  edgeWriter.writeString(fields[4], notification.idItem)
                  edgeWriter.writeString(fields[5], notification.image)
                  edgeWriter.writeString(fields[6], notification.icon)
                  // type and source hold enum values and are written as the names that
                  // CategoryType and MeetingType give, as the log state is below.
                  edgeWriter.writeString(fields[7], CategoryType.getCategoryName(notification.type))
                  edgeWriter.writeString(fields[8], MeetingType.getMeetingTypeName(notification.source))
                  // writeCustom needs a CustomTypeField, so the generic descriptor is cast;
                  // createdAt is then converted through the scalar adapters.
                  edgeWriter.writeCustom(fields[9] as ResponseField.CustomTypeField, notification.createdAt)
                  // These are the logs the document requests with mobId set to the userId
                  // variable; a null list writes nothing.
                  edgeWriter.writeList(fields[10], notification.logs) { logs, logWriter ->
                    logs?.forEach { log ->
                      logWriter.writeObject(ResponseFieldMarshaller.invoke { entryWriter ->
                        entryWriter.writeString(NotificationFragment.Log.fields[0], log.typename)
                        entryWriter.writeInt(NotificationFragment.Log.fields[1], log.id)
                        entryWriter.writeInt(NotificationFragment.Log.fields[2], log.idMobileUser)
                        entryWriter.writeString(NotificationFragment.Log.fields[3], LogState.getStateName(log.state))
                      })
                    }
                  }
                })
              }
            }
          }
        })
      })
    }

    // The root field's arguments refer by name to the userId, limit and offset variables;
    // itemCount is left out because it is not an argument of getNotificationsByUser.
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
    /**
     * Its single forFragment descriptor is what NotificationsByUserReader passes to readFragment
     * to read NotificationPayloadFragment from the same object.
     */
    public data class Fragments(
      public val notificationPayloadFragment: NotificationPayloadFragment,
    ) {
      public companion object {
        public val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment(
          "__typename",
          "__typename",
          emptyList()
                    )
        )
      }
    }

    /**
     * Index 0 is the entry that both the reader and the marshaller use for the root __typename.
     */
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
    /**
     * Fixed identifier returned by operationId(); Apollo sends it in place of the document when a
     * request is composed for automatic persisted queries.
     */
    public const val OPERATION_ID: String =
        "194cc6a3b297abd558ddc65b48e643bceffd2f7a1f2df2c699a6ab2caaea1386"

    /**
     * Minified once when the companion is initialised; the document holds the query plus the two
     * fragments whose field order the readers and the marshaller follow.
     */
    public val QUERY_DOCUMENT: String = QueryDocumentMinifier
        .minify("query GetNotificationsByUser(\$userId: Int!, \$limit: Int!, \$offset: Int!, \$itemCount: Boolean!) {\n  getNotificationsByUser(userId: \$userId, limit: \$limit, offset: \$offset) {\n    __typename\n    ...NotificationPayloadFragment\n  }\n}\nfragment NotificationPayloadFragment on QueryPayload {\n  __typename\n  errors {\n    __typename\n    codeName\n    message\n  }\n  page {\n    __typename\n    pageInfo {\n      __typename\n      itemCount @include(if: \$itemCount)\n    }\n    edges {\n      __typename\n      ...NotificationFragment\n    }\n  }\n}\nfragment NotificationFragment on Notification {\n  __typename\n  id\n  title\n  text\n  idItem\n  image\n  icon\n  type\n  source\n  createdAt\n  logs(mobId: \$userId) {\n    __typename\n    id\n    idMobileUser\n    state\n  }\n}")

    /**
     * The name reported by name(), matching the operation name in QUERY_DOCUMENT.
     */
    public val OPERATION_NAME: OperationName = object : OperationName {
      public override fun name(): String = "GetNotificationsByUser"
    }
  }
}
