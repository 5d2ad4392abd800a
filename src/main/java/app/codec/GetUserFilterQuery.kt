/*
 * Defines the GetUserFilter query, which holds the token and optional withVat variables, supplies
 * the minified query text and parses responses into a tree of Data, UserQueryList, optional
 * QueryList and GetUserFilter. Every parse overload ends in SimpleOperationResponseParser, which
 * gets DataFieldMapper through responseFieldMapper(). That mapper descends through
 * UserFilterQueryListMapper, QueryListMapper and GetUserFilterMapper, reading each nested type's
 * FIELDS array by index. Request bodies go through OperationRequestBodyComposer, whose variables
 * are written by VariablesMarshaller. The FIELDS arrays, the mappers and Data.marshaller must all
 * agree on field order.
 */
package app.codec

import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import invoice.client.NetworkStatus
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import okio.ByteString
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer

/**
 * token is passed unchanged to writeCustom as a DEVICETOKEN. Whether withVat is sent depends on
 * its defined flag, not on whether its value is null.
 */
data class GetUserFilterQuery(
  val token: Any,
  val withVat: Input<Boolean?>
) : Query<GetUserFilterQuery.Data, GetUserFilterQuery.Data, GetUserFilterQuery.Variables> {
  /**
   * The other three parse overloads funnel into this one. ByteString input is first written into
   * an okio Buffer, and a missing adapter set becomes ScalarTypeAdapters.DEFAULT.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<GetUserFilterQuery.Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<GetUserFilterQuery.Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<GetUserFilterQuery.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<GetUserFilterQuery.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Both short overloads pass autoPersistQueries=false and withQueryDocument=true, so the full
   * query text is sent; only the three-argument overload lets callers change these flags.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  /**
   * Built once per query and excluded from Java serialization. As an inner instance, it reads
   * token and withVat from this query each time it is used.
   */
  @Transient
  val variables: GetUserFilterQuery.Variables = Variables()

  override fun name(): OperationName = OPERATION_NAME

  override fun operationId(): String = "7c794ba5c6247d68c643554d92e5e55d2eb2b0cdcb71113cb94a5b26fc298082"

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Data serves as both the parsed type and the wrapped type, so the argument is returned as is,
   * null included.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): GetUserFilterQuery.Variables = variables

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = DataFieldMapper()

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString =
      OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  override fun toString(): String =
      "GetUserFilterQuery(token=$token, withVat=$withVat)"


  /**
   * Compares only token and withVat, the same two values that hashCode combines, so equal queries
   * hash equally.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is GetUserFilterQuery) {
      return false
    }
    if (token != other.token) {
      return false
    }
    if (withVat != other.withVat) {
      return false
    }
    return true
  }

  /**
   * Example: a withVat hash of 5 and a token hash of 2 give 5 + 2*31 = 67; Int overflow simply
   * wraps.
   */
  override fun hashCode(): Int {
    return withVat.hashCode() + token.hashCode() * 31
  }

  /**
   * marshaller() hands writing to VariablesMarshaller, which applies the same defined check that
   * valueMap uses.
   */
  inner class Variables : Operation.Variables() {
    override fun marshaller(): InputFieldMarshaller = VariablesMarshaller(this@GetUserFilterQuery)

    // withVat is only sent when it was explicitly defined
    override fun valueMap(): Map<String, Any?> =
        LinkedHashMap<String, Any?>().apply {
          this["token"] = this@GetUserFilterQuery.token
          // LinkedHashMap keeps token ahead of withVat. An Input that is defined but holds null
          // still adds the withVat key, with a null value.
          if (this@GetUserFilterQuery.withVat.defined) {
            this["withVat"] = this@GetUserFilterQuery.withVat.value
          }
        }
  }

  data class GetUserFilter(
    val typename: String,
    val max: Double
  ) {
    companion object {
      /**
       * Max takes its WithVat argument from the withVat variable. Index 1 is read by
       * GetUserFilterMapper and written by Data.marshaller.
       */
      val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString(
          responseName = "__typename",
          fieldName = "__typename",
          arguments = emptyMap(),
          optional = false,
          conditions = emptyList()
      ), ResponseField.forDouble(
          responseName = "Max",
          fieldName = "Max",
          arguments = mapOf("WithVat" to mapOf("kind" to "Variable", "variableName" to "withVat")),
          optional = false,
          conditions = emptyList()
      ))
    }
  }

  data class QueryList(
    val typename: String,
    val getUserFilter: GetUserFilter
  ) {
    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString(
          responseName = "__typename",
          fieldName = "__typename",
          arguments = emptyMap(),
          optional = false,
          conditions = emptyList()
      ), ResponseField.forObject(
          responseName = "GetUserFilter",
          fieldName = "GetUserFilter",
          arguments = emptyMap(),
          optional = false,
          conditions = emptyList()
      ))
    }
  }

  data class UserQueryList(
    val typename: String,
    val error: NetworkStatus?,
    val queryList: QueryList?
  ) {
    companion object {
      /**
       * Error and QueryList are optional, so UserFilterQueryListMapper reads both as nullable. That
       * mapper depends on this index order.
       */
      val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString(
          responseName = "__typename",
          fieldName = "__typename",
          arguments = emptyMap(),
          optional = false,
          conditions = emptyList()
      ), ResponseField.forEnum(
          responseName = "Error",
          fieldName = "Error",
          arguments = emptyMap(),
          optional = true,
          conditions = emptyList()
      ), ResponseField.forObject(
          responseName = "QueryList",
          fieldName = "QueryList",
          arguments = emptyMap(),
          optional = true,
          conditions = emptyList()
      ))
    }
  }

  data class Data(val userQueryList: UserQueryList) : Operation.Data {
  /**
   * Writes the response back field by field, as Apollo 2 writes it (it was missing).
   */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(FIELDS[0], ResponseFieldMarshaller.invoke { w ->
        w.writeString(UserQueryList.FIELDS[0], userQueryList.typename)
        // The enum is written as its rawValue string, the same form UserFilterQueryListMapper
        // matches on when it reads the value back; a null error writes null.
        w.writeString(UserQueryList.FIELDS[1], userQueryList.error?.rawValue)
        // When queryList is null, let yields null, so the object field is written as null and no
        // nested marshaller is built.
        w.writeObject(UserQueryList.FIELDS[2], userQueryList.queryList?.let { list ->
          ResponseFieldMarshaller.invoke { lw ->
            lw.writeString(QueryList.FIELDS[0], list.typename)
            lw.writeObject(QueryList.FIELDS[1], ResponseFieldMarshaller.invoke { fw ->
              fw.writeString(GetUserFilter.FIELDS[0], list.getUserFilter.typename)
              fw.writeDouble(GetUserFilter.FIELDS[1], list.getUserFilter.max)
            })
          }
        })
      })
    }

    companion object {
      /**
       * This is the only root field. Its deviceToken argument is bound to the token variable, and
       * DataFieldMapper reads it at index 0.
       */
      val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forObject(
          responseName = "UserQueryList",
          fieldName = "UserQueryList",
          arguments = mapOf("deviceToken" to mapOf("kind" to "Variable", "variableName" to "token")),
          optional = false,
          conditions = emptyList()
      ))
    }
  }

  companion object {
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "GetUserFilter"
    }

    /**
     * Minified once, when the companion initialises. The variable names token and withVat must
     * match the keys written by valueMap and VariablesMarshaller.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query GetUserFilter(\$token: DeviceToken!, \$withVat: Boolean) {\n  UserQueryList(deviceToken: \$token) {\n    __typename\n    Error\n    QueryList {\n      __typename\n      GetUserFilter {\n        __typename\n        Max(WithVat: \$withVat)\n      }\n    }\n  }\n}")
  }
}
