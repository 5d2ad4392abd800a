/*
 * Builds the DeleteLastActivities GraphQL mutation for a list of activity ids and reads back the
 * single boolean the server returns. Unlike the other mutations in this package, the reply has no
 * nested objects: Data holds one Boolean read from the top-level deleteLastActivity field.
 * Requests are composed and replies parsed along the same path as the other mutations, with every
 * parse overload ending in SimpleOperationResponseParser and the mapper from responseFieldMapper.
 */
package app.graphql.stockwatchdog

import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import okio.ByteString

data class DeleteLastActivitiesMutation(
  val ids: List<Int>
) : Mutation<DeleteLastActivitiesMutation.Data, DeleteLastActivitiesMutation.Data, Operation.Variables> {
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<DeleteLastActivitiesMutation.Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<DeleteLastActivitiesMutation.Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<DeleteLastActivitiesMutation.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<DeleteLastActivitiesMutation.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  /**
   * Kept out of serialized state, and not part of equals or hashCode, which use only ids.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun marshaller(): InputFieldMarshaller {
      // Writes ids as a GraphQL list in list order, one Int per element. For example, ids [3, 7]
      // go out as the list 3 then 7, and an empty list writes no items.
      return InputFieldMarshaller.invoke { writer ->
        writer.writeList("ids") { listItemWriter ->
          for (_item in this@DeleteLastActivitiesMutation.ids) {
            listItemWriter.writeInt(_item)
          }
        }
      }
    }

    // Stores the same List reference that was passed to the constructor, not a copy.
    override fun valueMap(): Map<String, Any?> {
      val _kparameters_ = mutableMapOf<String, Any?>()
      _kparameters_["ids"] = ids
      return _kparameters_
    }
  }

  override fun responseFieldMapper(): ResponseFieldMapper<Data> {
    // A null or missing deleteLastActivity hits !! and throws NullPointerException, so the mapper
    // returns only when the server sent true or false.
    return ResponseFieldMapper.invoke { reader ->
      val field = Data.fields[0]
      Data(
          deleteLastActivity = reader.readBoolean(field)!!
        )
    }
  }

  override fun variables(): Operation.Variables = variables

  override fun operationId(): String = OPERATION_ID

  override fun name(): OperationName = OPERATION_NAME

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun wrapData(data: Data?): Data? = data

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(
        this,
        autoPersistQueries,
        withQueryDocument,
        scalarTypeAdapters
    )

  /**
   * Data class for Operation
   */
  data class Data(
    val deleteLastActivity: Boolean
  ) : Operation.Data {
    // Writes the boolean back under the same field, the reverse of responseFieldMapper.
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeBoolean(fields[0], deleteLastActivity)
    }

    companion object {
      /**
       * The ids argument entry ties deleteLastActivity to the ids variable, so the field's
       * argument is this instance's list.
       */
      val fields: Array<ResponseField> = arrayOf(
        ResponseField.forBoolean(
            "deleteLastActivity",
            "deleteLastActivity",
            mapOf(
                "ids" to mapOf(
                    "kind" to "Variable",
                    "variableName" to "ids"
                  )
              ),
            false,
            emptyList<ResponseField.Condition>()
          )
      )
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "fa9473288d0a48a270fa87e5d7fa95523f92b50fc9712e12d48b8072512da67d"

    /**
     * The ${'$'} escape keeps $ids a GraphQL variable. [Int!]! in the document means neither the
     * list nor its items may be null, which the non-null List<Int> type already satisfies.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "mutation DeleteLastActivities(${'$'}ids: [Int!]!) {\n  deleteLastActivity(ids: ${'$'}ids)\n}"
    )

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "DeleteLastActivities"
    }
  }
}
