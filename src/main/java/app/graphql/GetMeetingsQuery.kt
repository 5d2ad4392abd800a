/*
 * Defines the Apollo query that fetches meetings for a list of integer ids, along with the result
 * types it parses into. The variables object writes ids as the single $ids input of
 * QUERY_DOCUMENT. parse hands the response to SimpleOperationResponseParser, which runs
 * responseFieldMapper to read getMeetings as a list of GetMeeting objects, each carrying a
 * MeetingFragment. Data.marshaller writes the meetings back out through each fragment's
 * marshaller, and equality of the query depends on ids alone.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import app.category.MeetingFragment
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import okio.ByteString

class GetMeetingsQuery(
  val ids: List<Int>
) : Query<GetMeetingsQuery.Data, GetMeetingsQuery.Data, Operation.Variables> {
  /**
   * The other parse overloads route here, wrapping a ByteString in a Buffer or supplying
   * ScalarTypeAdapters.DEFAULT.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<GetMeetingsQuery.Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<GetMeetingsQuery.Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<GetMeetingsQuery.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<GetMeetingsQuery.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Short overloads never use automatic persisted queries and always include the document.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  /**
   * Fixed string returned as the id; it is not derived from QUERY_DOCUMENT at runtime.
   */
  override fun operationId(): String = "a18b0c44bf902116129dd08db29b7cbfccc00b1a8f79ff9b331f6e439a4c7468"

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION

  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  @Transient
  private val variables = object: Operation.Variables()  {
    // For example ids [3, 5] yields {"ids": [3, 5]}; an empty list yields {"ids": []}.
    override fun valueMap(): Map<String, Any?> {
      return mutableMapOf<String, Any?>().apply {
        this["ids"] = this@GetMeetingsQuery.ids
      }
    }

    // Writes each id as an Int item in list order; an empty ids list writes an empty list, which
    // the non-null [Int!]! type accepts.
    override fun marshaller(): InputFieldMarshaller {
      return InputFieldMarshaller({ writer ->
        writer.writeList("ids") { listItemWriter ->
          this@GetMeetingsQuery.ids.forEach { it ->
            listItemWriter.writeInt(it)
          }

        }
      })
    }
  }

  /**
   * The list, each item, each __typename and each MeetingFragment are forced non-null with !!, so
   * any null throws NullPointerException. Each fragment is built by calling the MeetingFragment
   * constructor on the reader.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { reader ->
    val getMeetings = reader.readList<GetMeeting>(Data.FIELDS[0]) { listItemReader ->
      listItemReader.readObject<GetMeeting> { reader ->
        GetMeeting(
          __typename = reader.readString(GetMeeting.FIELDS[0])!!,
          fragments = GetMeeting.Fragments(
            meetingFragment = reader.readFragment<MeetingFragment>(GetMeeting.Fragments.FIELDS[0]) { reader ->
              MeetingFragment(reader)
            }!!
          )
        )
      }
    }!!.map { it!! }
    // Wraps the meeting list in the result root.
    GetMeetingsQuery.Data(
      getMeetings = getMeetings
    )
  }

  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  override fun toString(): String = "GetMeetingsQuery(ids=$ids)"

  override fun equals(other: Any?): kotlin.Boolean {
    if (this === other) return true
    if (other is GetMeetingsQuery) {
      return ids == other.ids
    }
    return false
  }

  /**
   * List equality and hashing follow element order, so ids [1, 2] and [2, 1] count as different
   * queries.
   */
  override fun hashCode(): Int {
    return ids.hashCode()
  }

  class Data constructor(
    val getMeetings: kotlin.collections.List<GetMeeting>
  ) : Operation.Data {
    override fun toString(): String = "Data(getMeetings=$getMeetings)"

    /**
     * Writes each meeting only through its fragment's marshaller; ?.forEach skips a null list
     * handed in by the writer.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeList(FIELDS[0], getMeetings) { meetings, listWriter ->
        meetings?.forEach { listWriter.writeObject(it.fragments.meetingFragment.marshaller()) }
      }
    }

    override fun equals(other: Any?): kotlin.Boolean {
      if (this === other) return true
      if (other is Data) {
        return getMeetings == other.getMeetings
      }
      return false
    }

    override fun hashCode(): Int {
      return getMeetings.hashCode()
    }

    companion object {
      /**
       * Binds the getMeetings ids argument to the operation variable ids, the same key valueMap
       * and marshaller use.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forList("getMeetings", "getMeetings",
            mapOf(
              "ids" to mutableMapOf(
                "kind" to "Variable",
                      "variableName" to "ids"
              )
            ),
            false, emptyList())
      )
    }
  }

  /**
   * One meeting entry: its type name plus the MeetingFragment held in Fragments.
   */
  class GetMeeting constructor(
    val __typename: String,
    val fragments: Fragments
  ) {
    override fun toString(): String = "GetMeeting(__typename=$__typename, fragments=$fragments)"

    override fun equals(other: Any?): kotlin.Boolean {
      if (this === other) return true
      if (other is GetMeeting) {
        return __typename == other.__typename && 
        fragments == other.fragments
      }
      return false
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + fragments.hashCode()
      return result
    }

    companion object {
      /**
       * responseFieldMapper reads only index 0 of this array.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null,
            false, emptyList()),
        ResponseField.forString("__typename", "__typename", null,
            false, emptyList())
      )
    }

    /**
     * Holds the MeetingFragment spread; its FIELDS entry is a fragment field keyed on __typename.
     */
    class Fragments constructor(
      val meetingFragment: MeetingFragment
    ) {
      override fun toString(): String = "Fragments(meetingFragment=$meetingFragment)"

      override fun equals(other: Any?): kotlin.Boolean {
        if (this === other) return true
        if (other is Fragments) {
          return meetingFragment == other.meetingFragment
        }
        return false
      }

      override fun hashCode(): Int {
        return meetingFragment.hashCode()
      }

      companion object {
        val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )
      }
    }
  }

  companion object {
    /**
     * trimMargin and the minifier turn the template into one compact string, and ${'$'} keeps $ids
     * literal. The MeetingFragment definition is sent along because the selection spreads it.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
      |query GetMeetings(${'$'}ids: [Int!]!) {
      |  getMeetings(ids: ${'$'}ids) {
      |    __typename
      |    ...MeetingFragment
      |  }
      |}
      |fragment MeetingFragment on Meeting {
      |  __typename
      |  id
      |  id_business
      |  id_user
      |  reason
      |  state
      |  start
      |  end
      |}
      """.trimMargin())

    /**
     * Name returned by name(), equal to the operation name in QUERY_DOCUMENT.
     */
    val OPERATION: OperationName = object: OperationName {
      override fun name(): String = "GetMeetings"
    }
  }

}
