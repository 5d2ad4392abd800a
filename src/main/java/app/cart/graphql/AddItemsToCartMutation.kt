package app.cart.graphql

import api.GraphQLOperation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import okio.ByteString
import cart.CartError
import cart.CartItemInput
import cart.DeviceError
import cart.ScalarType
import requests.RequestBodyComposer
import json.stream.Callback
import json.stream.JsonReader2
import json.stream.JsonWriter
import json.stream.Parser
import text.QueryStrings

/**
 *  This mutation adds or updates items in a cart.
 */
class AddItemsToCartMutation(
  val token: Any,
  val idCart: String,
  val params: List<CartItemInput>
) : GraphQLOperation<AddItemsToCartMutation.Data> {
  
  /**
   * Kept out of Java serialization. The values it exposes are always read from the three
   * constructor properties.
   */
  @Transient
  override val variables: Operation.Variables = object : Operation.Variables {
      override fun valueMap(): Map<String, Any> {
          // LinkedHashMap keeps the order token, idCart, params. This is the same order the writer
          // emits them and the document declares them.
          val valueMap: MutableMap<String, Any> = LinkedHashMap()
          valueMap["token"] = token
          valueMap["idCart"] = idCart
          valueMap["params"] = params
          return valueMap
      }
  
      override fun marshaller(): Callback? {
          // Must write the same three variables as valueMap, under the same names the document
          // declares.
          return AddItemsToCartVariablesWriter(this@AddItemsToCartMutation)
      }
  }
  
  override fun parser(): Parser<Data>? {
      return AddItemsToCartDataMapper()
  }
  
  /**
   * Combines the same three properties equals compares, so equal mutations hash alike:
   * ((31·h(token)) + h(idCart))·31 + h(params).
   */
  override fun hashCode(): Int {
      var result = token.hashCode()
      result = 31 * result + idCart.hashCode()
      result = 31 * result + params.hashCode()
      return result
  }
  
  override fun toString(): String {
      val sb = StringBuilder("AddItemsToCartMutation(token=").append(token)
      sb.append(", idCart=").append(idCart)
      sb.append(", params=").append(params).append(')')
      return sb.toString()
  }
  
  override fun name(): OperationName? {
      return operationName
  }
  
  override fun operationId(): String? {
      return "91ae83a0eef026b63da68877cf541307cd49e18a8ab8632775067503a6580fd8"
  }
  
  override fun queryDocument(): String? {
      return operationDocument
  }
  
  override fun wrapData(data: Operation.Data): Data? {
      // Unchecked cast. It succeeds for results built by AddItemsToCartDataMapper. Any other
      // OperationData type throws ClassCastException.
      return data as Data
  }
  
  override fun equals(other: Any?): Boolean {
      if (this === other) {
          return true
      }
      if (other !is AddItemsToCartMutation) {
          return false
      }
      // token is typed Any, so equality depends on the runtime type's equals.
      if (!token.equals(other.token)) {
          return false
      }
      if (!idCart.equals(other.idCart)) {
          return false
      }
      if (!params.equals(other.params)) {
          return false
      }
      return true
  }
  
  /**
   * The two flags and the adapters are passed through unchanged to RequestBodyComposer.
   */
  override fun composeRequestBody(
      autoPersistQueries: Boolean,
      withQueryDocument: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString {
      return RequestBodyComposer.compose(
          this,
          autoPersistQueries,
          withQueryDocument,
          scalarTypeAdapters
      )
  }
  
  class Data(val deviceMutation: DeviceMutationResult): Operation.Data {

      override fun toString(): String {
          return "Data(deviceMutation=" + deviceMutation + ")"
      }
      
      override fun equals(other: Any?): Boolean {
          if (this === other) {
              return true
          }
          if (other !is Data) {
              return false
          }
          if (!deviceMutation.equals(other.deviceMutation)) {
              return false
          }
          return true
      }
      
      override fun hashCode(): Int {
          return deviceMutation.hashCode()
      }
      
      companion object {
          /**
           * Single required root field. Its "token" argument is bound to the $token variable
           * rather than to a literal.
           */
          val fields: Array<ResponseField?>? = arrayOf(
              ResponseField.forObject(
                  "DeviceMutation",
                  "DeviceMutation",
                  mapOf("token" to mapOf("kind" to "Variable", "variableName" to "token")),
                  false,
                  emptyList()
              )
          )
      }
  }
  
  class AddItemsToCartDataMapper: Parser<Data> {
      override fun parse(reader: JsonReader2): Data {
          return Data(
              deviceMutation =
                  reader.readObject(Data.fields!!.get(0)!!, DeviceMutationReader)!!
          )
      }
  }
  
  class DeviceMutationResult(
      val typename: String,
      val error: DeviceError?,
      val deviceMutation: NestedDeviceMutation?
  ) {

      override fun toString(): String {
          val sb = StringBuilder("DeviceMutation(__typename=").append(typename)
          sb.append(", error=").append(error)
          sb.append(", deviceMutation=").append(deviceMutation)
          sb.append(')')
          return sb.toString()
      }
      
      override fun equals(other: Any?): Boolean {
          if (this === other) {
              return true
          }
          if (other !is DeviceMutationResult) {
              return false
          }
          if (!typename.equals(other.typename)) {
              return false
          }
          if (error != other.error) {
              return false
          }
          if (deviceMutation != other.deviceMutation) {
              return false
          }
          return true
      }
      
      override fun hashCode(): Int {
          var result = typename.hashCode()
          result = 31 * result + (error?.hashCode() ?: 0)
          result = 31 * result + (deviceMutation?.hashCode() ?: 0)
          return result
      }
      
      companion object {
          /**
           * Order is positional: DeviceMutationReader reads index 0 as __typename, 1 as Error and
           * 2 as DeviceMutation. The boolean is true exactly where the property is nullable.
           */
          val fields: Array<ResponseField?>? = arrayOf(
              ResponseField.forString(
                  "__typename",
                  "__typename",
                  emptyMap(),
                  false,
                  emptyList()
              ),
      
              ResponseField.forEnum(
                  "Error",
                  "Error",
                  emptyMap(),
                  true,
                  emptyList()
              ),
              
              ResponseField.forObject(
                  "DeviceMutation",
                  "DeviceMutation",
                  emptyMap(),
                  true,
                  emptyList()
              )
          )
      }
  }
  
  class AddItemsToCartVariablesWriter(private val mutation: AddItemsToCartMutation) :
      Callback {
      override fun accept(writer: JsonWriter) {
          // The token goes through the DEVICETOKEN scalar type because its declared type is Any,
          // so the configured adapter decides its JSON form.
          writer.writeTyped("token", ScalarType.DEVICETOKEN, mutation.token)
          writer.writeTyped("idCart", ScalarType.ID, mutation.idCart)
          // Items are written in list order, each by its own marshaller.
          writer.writeObjectBlock("params") { listItemWriter ->
              for (item in mutation.params) {
                  listItemWriter.writeArray(item.marshaller())
              }
          }
      }
  }
  
  class NestedDeviceMutation(
      val typename: String,
      val addOrUpdateCartItems: CartError?
  ) {
  
      override fun toString(): String {
          val sb = StringBuilder("DeviceMutation1(__typename=").append(typename)
          sb.append(", addOrUpdateCartItems=").append(addOrUpdateCartItems)
          sb.append(')')
          return sb.toString()
      }
  
      override fun equals(other: Any?): Boolean {
          if (this === other) {
              return true
          }
          if (other !is NestedDeviceMutation) {
              return false
          }
          if (!typename.equals(other.typename)) {
              return false
          }
          if (addOrUpdateCartItems != other.addOrUpdateCartItems) {
              return false
          }
          return true
      }
  
      override fun hashCode(): Int {
          var result = typename.hashCode()
          result = 31 * result + (addOrUpdateCartItems?.hashCode() ?: 0)
          return result
      }
  
      companion object {
          /**
           * Index 0 is __typename and index 1 is AddOrUpdateCartItems. The arguments forward the
           * $idCart and $params variables, matching the nested selection in the document.
           */
          val fields: Array<ResponseField?>? = arrayOf(
              ResponseField.forString(
                  "__typename",
                  "__typename",
                  emptyMap(),
                  false,
                  emptyList()
              ),
      
              ResponseField.forEnum(
                  "AddOrUpdateCartItems",
                  "AddOrUpdateCartItems",
                  mapOf(
                      "idCart" to mapOf("kind" to "Variable", "variableName" to "idCart"),
                      "params" to mapOf("kind" to "Variable", "variableName" to "params")
                  ),
                  true,
                  emptyList()
              )
          )
      }
  }
  
  /**
   * Built once when the class loads. Variable names here must match the valueMap keys and the
   * writer's names.
   */
  companion object {
      /**
       * The GraphQL document sent for this mutation.
       */
      val operationDocument: String = QueryStrings.minify(
          "mutation AddItemsToCart(\$token: DeviceToken!, \$idCart: ID!, \$params: [CartItemInput!]!) {\n  DeviceMutation(token: \$token) {\n    __typename\n    Error\n    DeviceMutation {\n      __typename\n      AddOrUpdateCartItems(idCart: \$idCart, params: \$params)\n    }\n  }\n}"
      )
      
      /**
       * Must match the operation name inside operationDocument.
       */
      val operationName: OperationName = object : OperationName {
          override fun name(): String? {
              return "AddItemsToCart"
          }
      }
  }

}
