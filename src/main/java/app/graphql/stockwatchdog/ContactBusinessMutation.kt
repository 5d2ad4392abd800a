/*
 * Builds the ContactBusiness GraphQL mutation from a business id, a reason and a preferred time,
 * and maps the server's reply into typed objects that carry the id of the resulting activity.
 * Requests are composed from variables(), queryDocument() and the operation id. Replies enter
 * through the parse overloads, all of which end in SimpleOperationResponseParser with the mapper
 * from responseFieldMapper. The Data, User and MakeContactToBusiness classes mirror the selection
 * set, and their fields arrays are indexed by position in both the mapper and the marshaller, so
 * their order cannot change in one place alone.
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
import app.api.graphql.NotificationReason
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import okio.ByteString

/**
 * preferredTime is typed Any, so nothing checks its type here; whether it can be written depends
 * on the TSDATE adapter in the ScalarTypeAdapters used. Data class equality compares all three
 * properties.
 */
data class ContactBusinessMutation(
  val id_business: Int,
  val reason: NotificationReason,
  val preferredTime: Any
) : Mutation<ContactBusinessMutation.Data, ContactBusinessMutation.Data, Operation.Variables> {
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<ContactBusinessMutation.Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wraps the bytes in a fresh okio Buffer so the ByteString path shares the BufferedSource
   * parser.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<ContactBusinessMutation.Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<ContactBusinessMutation.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<ContactBusinessMutation.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Always includes the query text and turns off persisted-query mode; call the three-argument
   * overload to choose otherwise.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  /**
   * Created once per instance and left out of serialized state; equals and hashCode look only at
   * the three constructor properties.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun marshaller(): InputFieldMarshaller {
      return InputFieldMarshaller.invoke { writer ->
        writer.writeInt("id_business", this@ContactBusinessMutation.id_business)
        // Writes the enum's rawValue string, so the value sent comes from NotificationReason's
        // rawValue and not from the Kotlin constant name.
        writer.writeString("reason", this@ContactBusinessMutation.reason.rawValue)
        // Encoded by whatever adapter the ScalarTypeAdapters in use register for the TSDATE custom
        // type.
        writer.writeCustom("preferredTime", CustomType.TSDATE, this@ContactBusinessMutation.preferredTime)
      }
    }

    // Unlike the marshaller, this map keeps reason as the enum object itself and preferredTime
    // exactly as given, and a new map is built on each call.
    override fun valueMap(): Map<String, Any?> {
      val _kparameters_ = mutableMapOf<String, Any?>()
      _kparameters_["id_business"] = id_business
      _kparameters_["reason"] = reason
      _kparameters_["preferredTime"] = preferredTime
      return _kparameters_
    }
  }

  /**
   * Reads user, then its __typename and makeContactToBusiness, in fields-array order, and any null
   * there hits !! and throws NullPointerException. For example, a reply with id_last_activity 15
   * yields Data(User(typename, MakeContactToBusiness(typename, 15))).
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> {
    return ResponseFieldMapper.invoke { reader ->
      val field = Data.fields[0]
      Data(
          user = reader.readObject<User>(field) { reader ->
            val fields = User.fields
            User(
              __typename = reader.readString(fields[0])!!,
              makeContactToBusiness = reader.readObject<MakeContactToBusiness>(fields[1]) { reader ->
                val fields = MakeContactToBusiness.fields
                MakeContactToBusiness(
                  __typename = reader.readString(fields[0])!!,
                  id_last_activity = reader.readInt(fields[1])!!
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
    // The reverse of responseFieldMapper: it writes the same tree in the same order, using the
    // same fields arrays.
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(fields[0], ResponseFieldMarshaller.invoke { userWriter ->
        userWriter.writeString(User.fields[0], user.__typename)
        userWriter.writeObject(User.fields[1], ResponseFieldMarshaller.invoke { resultWriter ->
          resultWriter.writeString(MakeContactToBusiness.fields[0], user.makeContactToBusiness.__typename)
          resultWriter.writeInt(MakeContactToBusiness.fields[1], user.makeContactToBusiness.id_last_activity)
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
    val makeContactToBusiness: MakeContactToBusiness
  ) {
    companion object {
      /**
       * The three argument entries each point the matching makeContactToBusiness argument at the
       * operation variable of the same name, so the field's arguments come from this instance's
       * values.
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
            "makeContactToBusiness",
            "makeContactToBusiness",
            mapOf(
                "id_business" to mapOf(
                    "kind" to "Variable",
                    "variableName" to "id_business"
                  ),
                "reason" to mapOf(
                    "kind" to "Variable",
                    "variableName" to "reason"
                  ),
                "preferredTime" to mapOf(
                    "kind" to "Variable",
                    "variableName" to "preferredTime"
                  )
              ),
            false,
            emptyList<ResponseField.Condition>()
          )
      )
    }
  }

  data class MakeContactToBusiness(
    val __typename: String,
    val id_last_activity: Int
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
            "id_last_activity",
            "id_last_activity",
            emptyMap<String, Any>(),
            false,
            emptyList<ResponseField.Condition>()
          )
      )
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "75ecbbc6e08c635c15cc2d3d65512d07c7f57d11ad3dcbb488cf0b2ff18a8520"

    /**
     * Each ${'$'} yields a literal dollar sign so the three prefixed names stay GraphQL variables;
     * the string is minified once, when the companion is initialized.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "mutation ContactBusiness(${'$'}id_business: Int!, ${'$'}reason: ContactReason!, ${'$'}preferredTime: TsDate!) {\n  user {\n    __typename\n    makeContactToBusiness(id_business: ${'$'}id_business, reason: ${'$'}reason, preferredTime: ${'$'}preferredTime) {\n      __typename\n      id_last_activity\n    }\n  }\n}"
    )

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "ContactBusiness"
    }
  }
}
