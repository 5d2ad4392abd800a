/*
 * Builds and decodes the AddItemsToCart GraphQL mutation for an Apollo client. The constructor
 * holds the device token, cart id and item inputs, and variables exposes them both as an ordered
 * map and, through AddItemsToCartVariablesWriter, as typed input fields. Request bodies are
 * composed from operationDocument plus those variables. Responses go through
 * AddItemsToCartDataMapper, which uses DeviceMutationReader to build a DeviceMutationResult
 * holding an optional NestedDeviceMutation, and Data.marshaller writes the same shape back out.
 * Readers and writers address fields by position in the companion fields arrays, so those arrays
 * must keep the order of the document's selections.
 */
package app.cart.graphql

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import okio.ByteString
import cart.CartError
import cart.CartItemInput
import cart.DeviceError
import cart.CustomType as ScalarType
import cart.HashCombiner

/**
 *  This mutation adds or updates items in a cart.
 */
class AddItemsToCartMutation(
  val token: Any,
  val idCart: String,
  val params: List<CartItemInput>
) : Mutation<AddItemsToCartMutation.Data, AddItemsToCartMutation.Data, Operation.Variables> {
  /**
   * The ByteString overload and both default-adapter overloads all funnel into this one, so
   * parsing always ends in SimpleOperationResponseParser, which gets its Data mapper from
   * responseFieldMapper.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Passes autoPersistQueries false and withQueryDocument true, so the body carries the whole
   * minified document rather than relying on a persisted-query hash.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  override fun variables(): Operation.Variables = variables
  
  @Transient
  val variables: Operation.Variables = object : Operation.Variables() {
      override fun valueMap(): Map<String, Any> {
          // LinkedHashMap keeps the values in the order they are put: token, idCart, then params.
          val valueMap: MutableMap<String, Any> = LinkedHashMap()
          valueMap["token"] = token
          valueMap["idCart"] = idCart
          valueMap["params"] = params
          return valueMap
      }
  
      override fun marshaller(): InputFieldMarshaller {
          // Typed writing is delegated to AddItemsToCartVariablesWriter, which reads the values
          // from the enclosing mutation, not from valueMap.
          return AddItemsToCartVariablesWriter(this@AddItemsToCartMutation)
      }
  }
  
  override fun responseFieldMapper(): ResponseFieldMapper<Data> {
      return AddItemsToCartDataMapper()
  }
  
  /**
   * Combines the same three values that equals compares, using the multiplier 31. For example,
   * with hashes 1, 2 and 3 the result is 31*1+2 = 33, and then 31*33+3 = 1026.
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
  
  override fun name(): OperationName {
      return operationName
  }
  
  /**
   * Returned unchanged. Apollo sends it as the persisted-query id when a body is composed with
   * autoPersistQueries true.
   */
  override fun operationId(): String {
      return "91ae83a0eef026b63da68877cf541307cd49e18a8ab8632775067503a6580fd8"
  }
  
  override fun queryDocument(): String {
      return operationDocument
  }
  
  /**
   * Data is both the operation's data type and its wrapped type, so no conversion is needed.
   */
  override fun wrapData(data: Data?): Data? {
      return data
  }
  
  override fun equals(other: Any?): Boolean {
      if (this === other) {
          return true
      }
      if (other !is AddItemsToCartMutation) {
          return false
      }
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
   * This is the only overload that lets the caller choose autoPersistQueries and
   * withQueryDocument. The other two fix them to false and true.
   */
  override fun composeRequestBody(
      autoPersistQueries: Boolean,
      withQueryDocument: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString {
      return OperationRequestBodyComposer.compose(
          this,
          autoPersistQueries,
          withQueryDocument,
          scalarTypeAdapters
      )
  }
  
  class Data(val deviceMutation: DeviceMutationResult): Operation.Data {

      /**
       * Mirrors the reading path. The outer writer fills Data.fields[0], and the inner writers
       * follow the index order of DeviceMutationResult.fields and NestedDeviceMutation.fields. A
       * null error or nested object is written as null; otherwise the error Int is turned into a
       * string by HashCombiner.labelOf.
       */
      override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeObject(fields[0], ResponseFieldMarshaller.invoke { mutationWriter ->
              mutationWriter.writeString(DeviceMutationResult.fields[0], deviceMutation.typename)
              mutationWriter.writeString(DeviceMutationResult.fields[1], deviceMutation.error?.let { HashCombiner.labelOf(it) })
              mutationWriter.writeObject(DeviceMutationResult.fields[2], deviceMutation.deviceMutation?.let { nested ->
                  ResponseFieldMarshaller.invoke { nestedWriter ->
                      nestedWriter.writeString(NestedDeviceMutation.fields[0], nested.typename)
                      // A null addOrUpdateCartItems writes a null string instead of an enum raw
                      // value.
                      nestedWriter.writeString(NestedDeviceMutation.fields[1], nested.addOrUpdateCartItems?.rawValue)
                  }
              })
          })
      }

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
           * Declares one non-optional DeviceMutation object, whose token argument is bound to the
           * operation variable named token.
           */
          val fields: Array<ResponseField> = arrayOf(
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
  
  class AddItemsToCartDataMapper: ResponseFieldMapper<Data> {
      override fun map(reader: ResponseReader): Data {
          // The !! makes parsing throw NullPointerException when the response lacks
          // DeviceMutation, which matches its non-optional declaration.
          return Data(
              deviceMutation =
                  reader.readObject(Data.fields[0], DeviceMutationReader)!!
          )
      }
  }
  
  /**
   * error holds the number that DeviceMutationReader derives from a DeviceError constant, not the
   * enum itself.
   */
  class DeviceMutationResult(
      val typename: String,
      val error: Int?,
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
          // The nullable members are compared with != so that two nulls count as equal.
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
           * DeviceMutationReader and Data.marshaller both depend on this order. __typename is
           * required, while Error and the nested DeviceMutation are optional.
           */
          val fields: Array<ResponseField> = arrayOf(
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
      InputFieldMarshaller {
      /**
       * token and idCart are written as the custom scalars DEVICETOKEN and ID. params becomes a
       * list in which each CartItemInput writes itself through its own marshaller, in list order,
       * so an empty params list gives a list with no items.
       */
      override fun marshal(writer: InputFieldWriter) {
          writer.writeCustom("token", ScalarType.DEVICETOKEN, mutation.token)
          writer.writeCustom("idCart", ScalarType.ID, mutation.idCart)
          writer.writeList("params") { listItemWriter ->
              for (item in mutation.params) {
                  listItemWriter.writeObject(item.marshaller())
              }
          }
      }
  }
  
  /**
   * Holds the inner DeviceMutation selection. addOrUpdateCartItems is the CartError result of
   * AddOrUpdateCartItems, or null when that field is absent.
   */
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
           * AddOrUpdateCartItems takes its idCart and params arguments from the operation
           * variables of the same names.
           */
          val fields: Array<ResponseField> = arrayOf(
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
  
  companion object {
      /**
       * The GraphQL document sent for this mutation.
       */
      val operationDocument: String = QueryDocumentMinifier.minify(
          "mutation AddItemsToCart(\$token: DeviceToken!, \$idCart: ID!, \$params: [CartItemInput!]!) {\n  DeviceMutation(token: \$token) {\n    __typename\n    Error\n    DeviceMutation {\n      __typename\n      AddOrUpdateCartItems(idCart: \$idCart, params: \$params)\n    }\n  }\n}"
      )
      
      /**
       * Uses the same name as the mutation declared in operationDocument.
       */
      val operationName: OperationName = object : OperationName {
          override fun name(): String {
              return "AddItemsToCart"
          }
      }
  }

}
