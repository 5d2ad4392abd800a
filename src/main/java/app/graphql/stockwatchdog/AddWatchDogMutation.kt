/*
 * Builds the AddWatchDog GraphQL mutation for one item id and turns the server's JSON reply into
 * typed objects. A caller constructs the mutation with id_item, and the network layer asks it for
 * variables(), queryDocument() or a composed request body. The reply bytes come back through
 * parse, which hands the mapper from responseFieldMapper to the Apollo parser. The nested Data,
 * User and AddElasticWatchdog classes mirror the selection set, and each holds a fields array
 * whose index order both the mapper and the marshaller rely on.
 */
package app.graphql.stockwatchdog

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import app.api.graphql.CustomType
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import okio.ByteString

data class AddWatchDogMutation(
  val id_item: String
) : Mutation<AddWatchDogMutation.Data, AddWatchDogMutation.Data, Operation.Variables> {
  /**
   * Every other parse overload funnels into this one, so changes to response handling belong here
   * or in responseFieldMapper.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<AddWatchDogMutation.Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a fresh okio Buffer so that the ByteString form reuses the
   * BufferedSource path.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<AddWatchDogMutation.Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<AddWatchDogMutation.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<AddWatchDogMutation.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Passes false for persisted-query mode and true for including the query text, so these shorter
   * overloads always send the full document; use the three-argument overload to choose otherwise.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  /**
   * Built once per instance and excluded from serialized state; because it sits outside the
   * primary constructor, the data class equals and hashCode ignore it and compare only id_item.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun marshaller(): InputFieldMarshaller {
      // Writes id_item as the ID custom scalar, so it is encoded by whichever adapter the
      // ScalarTypeAdapters in use hold for that type.
      return InputFieldMarshaller.invoke { writer ->
        writer.writeCustom("id_item", CustomType.ID, this@AddWatchDogMutation.id_item)
      }
    }

    // Returns a new map on each call holding the raw id_item, keyed by the variable name the query
    // document declares.
    override fun valueMap(): Map<String, Any?> {
      val _kparameters_ = mutableMapOf<String, Any?>()
      _kparameters_["id_item"] = id_item
      return _kparameters_
    }
  }

  /**
   * Reads the reply top-down in the order of the fields arrays. Each !! means that a null or
   * missing user, addElasticWatchdog, __typename or id_elastic_watchdog throws
   * NullPointerException instead of yielding partial data. For example, a reply whose
   * addElasticWatchdog carries id_elastic_watchdog 42 becomes Data(User(typename,
   * AddElasticWatchdog(typename, 42))).
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> {
    return ResponseFieldMapper.invoke { reader ->
      val field = Data.fields[0]
      Data(
          user = reader.readObject<User>(field) { reader ->
            val fields = User.fields
            User(
              __typename = reader.readString(fields[0])!!,
              addElasticWatchdog = reader.readObject<AddElasticWatchdog>(fields[1]) { reader ->
                val fields = AddElasticWatchdog.fields
                AddElasticWatchdog(
                  __typename = reader.readString(fields[0])!!,
                  id_elastic_watchdog = reader.readInt(fields[1])!!
                )
              }!!
            )
          }!!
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
    val user: User
  ) : Operation.Data {
    // Writes the object tree back out in the same shape and field order that responseFieldMapper
    // reads, so a change to one needs the matching change in the other.
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(fields[0], ResponseFieldMarshaller.invoke { userWriter ->
        userWriter.writeString(User.fields[0], user.__typename)
        userWriter.writeObject(User.fields[1], ResponseFieldMarshaller.invoke { resultWriter ->
          resultWriter.writeString(AddElasticWatchdog.fields[0], user.addElasticWatchdog.__typename)
          resultWriter.writeInt(AddElasticWatchdog.fields[1], user.addElasticWatchdog.id_elastic_watchdog)
        })
      })
    }

    companion object {
      val fields: Array<ResponseField> = arrayOf(
        ResponseField.forObject(
            "user",
            "user",
            emptyMap<String, Any>(),
            false,
            emptyList<ResponseField.Condition>()
          )
      )
    }
  }

  /**
   * Data class for User
   */
  data class User(
    val __typename: String,
    val addElasticWatchdog: AddElasticWatchdog
  ) {
    companion object {
      /**
       * The addElasticWatchdog entry records that its input argument is taken from the id_item
       * variable rather than a literal, which ties the field to the value this instance was built
       * with.
       */
      val fields: Array<ResponseField> = arrayOf(
        ResponseField.forString(
            "__typename",
            "__typename",
            emptyMap<String, Any>(),
            false,
            emptyList<ResponseField.Condition>()
          ),
        ResponseField.forObject(
            "addElasticWatchdog",
            "addElasticWatchdog",
            mapOf(
                "input" to mapOf(
                    "kind" to "Variable",
                    "variableName" to "id_item"
                  )
              ),
            false,
            emptyList<ResponseField.Condition>()
          )
      )
    }
  }

  /**
   * Data class for AddElasticWatchdog
   */
  data class AddElasticWatchdog(
    val __typename: String,
    val id_elastic_watchdog: Int
  ) {
    companion object {
      val fields: Array<ResponseField> = arrayOf(
        ResponseField.forString(
            "__typename",
            "__typename",
            emptyMap<String, Any>(),
            false,
            emptyList<ResponseField.Condition>()
          ),
        ResponseField.forInt(
            "id_elastic_watchdog",
            "id_elastic_watchdog",
            emptyMap<String, Any>(),
            false,
            emptyList<ResponseField.Condition>()
          )
      )
    }
  }

  companion object {
    /**
     * A fixed identifier returned by operationId() for every instance, whatever id_item holds.
     */
    const val OPERATION_ID: String =
        "b300a964fa2a8144a71cca6f0427ca8586db2d9411268d1809952c40aad5197b"

    /**
     * Minified once when the companion is initialized; each ${'$'} produces a literal dollar sign,
     * so $id_item reaches the server as a GraphQL variable instead of triggering Kotlin string
     * interpolation.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "mutation AddWatchDog(${'$'}id_item: ID!) {\n  user {\n    __typename\n    addElasticWatchdog(input: ${'$'}id_item) {\n      __typename\n      id_elastic_watchdog\n    }\n  }\n}"
    )

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "AddWatchDog"
    }
  }
}
