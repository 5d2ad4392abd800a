/*
 * Describes the DeleteCart GraphQL mutation for the Apollo client by supplying its query text, its
 * two variables, the request body and the parser for the reply. The client sends the bytes from
 * composeRequestBody. The reply goes through parse, which runs responseFieldMapper, and that
 * mapper hands the DeviceMutation object to DeleteCartDeviceMutationMapper.
 * DeleteCartData.marshaller writes the same tree back out. The FIELDS arrays of the nested classes
 * fix the field order that both the reader and the writer depend on.
 */
package app.cart.graphql

import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import okio.ByteString
import cart.CartIdAccessError
import cart.HashCombiner
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import cart.CustomType as ScalarType

/**
 * deviceToken is untyped here; VariablesMarshaller writes it through the DEVICETOKEN custom
 * scalar, while cartId goes out as an ID.
 */
class DeleteCartMutation(
  val deviceToken: Any,
  val cartId: String
) : Mutation<DeleteCartMutation.DeleteCartData, DeleteCartMutation.DeleteCartData, Operation.Variables> {
  /**
   * All four parse overloads end here: the ByteString ones copy the bytes into an okio Buffer, and
   * the one-argument ones use ScalarTypeAdapters.DEFAULT.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<DeleteCartMutation.DeleteCartData> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<DeleteCartMutation.DeleteCartData> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<DeleteCartMutation.DeleteCartData> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<DeleteCartMutation.DeleteCartData> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Gives the same body as the three-flag overload called with false and true.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  override fun name(): OperationName = OPERATION_NAME

  /**
   * A fixed identifier string, the same for every instance whatever the variables.
   */
  override fun operationId(): String =
    "76985b888377ec6a51bfda10a614f29996ed551a790957f2e23392f22443c043"

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun wrapData(data: DeleteCartData?): DeleteCartData? = data

  override fun variables(): Operation.Variables = variables

  /**
   * A missing DeviceMutation object makes the !! throw, which matches its non-optional entry in
   * DeleteCartData.FIELDS.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<DeleteCartData> = object : ResponseFieldMapper<DeleteCartData> {
    override fun map(reader: ResponseReader): DeleteCartData {
      val deviceMutation = reader.readObject(DeleteCartData.FIELDS[0], DeleteCartDeviceMutationMapper)!!
      return DeleteCartData(
          deviceMutation = deviceMutation
      )
    }
  }

  override fun composeRequestBody(
    withErrors: Boolean,
    withData: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString =
      OperationRequestBodyComposer.compose(this, withErrors, withData, scalarTypeAdapters)

  /**
   * Excluded from Java serialization; both members read the constructor values when called, so
   * they always reflect deviceToken and cartId.
   */
  @Transient
  val variables = object : Operation.Variables() {
    override fun marshaller(): InputFieldMarshaller =
        DeleteCartMutation.VariablesMarshaller(this@DeleteCartMutation)

    // The keys match the $token and $id names in QUERY_DOCUMENT and the argument bindings in the
    // FIELDS arrays.
    override fun valueMap(): Map<String, Any?> = mapOf(
      "token" to deviceToken,
      "id" to cartId as Any

    )
  }

  override fun toString(): String = "DeleteCartMutation(token=$deviceToken, id=$cartId)"

  /**
   * Two mutations are equal when both the token and the cart id are equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is DeleteCartMutation) return false
    if (deviceToken != other.deviceToken) return false
    if (cartId != other.cartId) return false
    return true
  }

  /**
   * Combines the two hashes as 31 times the token hash plus the id hash, so equal mutations hash
   * alike; for hashes 2 and 5 the result is 67.
   */
  override fun hashCode(): Int {
    var result = deviceToken.hashCode()
    result = 31 * result + cartId.hashCode()
    return result
  }

  data class DeleteCartData(
    val deviceMutation: DeviceMutationData
  ) : Operation.Data {
    /**
     * Writes the tree in the order DeleteCartDeviceMutationMapper reads it: __typename, then
     * Error, then the nested DeviceMutation or null.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(FIELDS[0], ResponseFieldMarshaller.invoke { mutationWriter ->
        mutationWriter.writeString(DeviceMutationData.FIELDS[0], deviceMutation.typename)
        // The stored Int error goes through HashCombiner.labelOf before it is written as a string;
        // a null error is written as null.
        mutationWriter.writeString(DeviceMutationData.FIELDS[1], deviceMutation.error?.let { HashCombiner.labelOf(it) })
        mutationWriter.writeObject(DeviceMutationData.FIELDS[2], deviceMutation.deviceMutation?.let { result ->
          ResponseFieldMarshaller.invoke { resultWriter ->
            resultWriter.writeString(DeviceMutationNode.FIELDS[0], result.typename)
            // The enum is written as its rawValue, the same string the reader matches against.
            resultWriter.writeString(DeviceMutationNode.FIELDS[1], result.deleteCart?.rawValue)
          }
        })
      })
    }

    override fun toString(): String = "Data(deviceMutation=$deviceMutation)"

    companion object {
      /**
       * Holds one required field whose token argument is bound to the $token variable.
       */
      val FIELDS = arrayOf(
          ResponseField.forObject("DeviceMutation", "DeviceMutation",
              mapOf(
                  "token" to mapOf(
                      "kind" to "Variable",
                      "variableName" to "token"
                  )
              ), false, emptyList()
              )
      )
    }
  }

  /**
   * error holds the DeviceError ordinal plus one that DeleteCartDeviceMutationMapper produces, not
   * the raw string.
   */
  data class DeviceMutationData(
    val typename: String,
    val error: Int?,
    val deviceMutation: DeviceMutationNode?
  ) {
    override fun toString(): String =
        "DeviceMutation(__typename=$typename, error=$error, deviceMutation=$deviceMutation)"

    /**
     * Error and the nested DeviceMutation are optional and may be null, while __typename is
     * required and is read with !!.
     */
    companion object {
      /**
       * Order matters because DeleteCartDeviceMutationMapper reads index 0 as __typename, 1 as Error and 2
       * as the nested DeviceMutation.
       */
      val FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
          ResponseField.forEnum("Error", "Error", emptyMap(), true, emptyList()),
          ResponseField.forObject("DeviceMutation", "DeviceMutation", emptyMap(), true, emptyList()
              )
      )
    }
  }

  /**
   * deleteCart is the CartIdAccessError returned by the DeleteCart field, or null when that field
   * is absent.
   */
  data class DeviceMutationNode(
    val typename: String,
    val deleteCart: CartIdAccessError?
  ) {
    override fun toString(): String =
        "DeviceMutation1(__typename=$typename, deleteCart=$deleteCart)"

    companion object {
      /**
       * DeleteCart's idCart argument is bound to the $id variable, so the cart id reaches the
       * server only through this nested field.
       */
      val FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
          ResponseField.forEnum("DeleteCart", "DeleteCart",
              mapOf(
                  "idCart" to mapOf(
                      "kind" to "Variable",
                      "variableName" to "id"
                  )
              ), true, emptyList()
              )
      )
    }
  }

  companion object {
    /**
     * Matches the operation name inside QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "DeleteCart"
    }
    /**
     * Built once, when the companion is initialized; trimMargin strips the margins before the text
     * is minified.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
         |mutation DeleteCart(${'$'}token: DeviceToken!, ${'$'}id: ID!) {
         |  DeviceMutation(token: ${'$'}token) {
         |    __typename
         |    Error
         |    DeviceMutation {
         |      __typename
         |      DeleteCart(idCart: ${'$'}id)
         |    }
         |  }
         |}
        """.trimMargin()
      )
  }

  /**
   * Writes the same two variables as valueMap, with token going through the DEVICETOKEN scalar and
   * id through ID.
   */
  class VariablesMarshaller(val mutation: DeleteCartMutation) : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
      writer.writeCustom("token",
          ScalarType.DEVICETOKEN, mutation.deviceToken)
      writer.writeCustom("id", ScalarType.ID, mutation.cartId)
    }
  }
}
