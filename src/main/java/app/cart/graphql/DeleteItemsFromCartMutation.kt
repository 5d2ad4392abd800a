/*
 * Defines the Apollo mutation that calls DeleteCartItem for a cart and a list of article ids under
 * a device token. It supplies the minified GraphQL document, its fixed operation id and an inner
 * variables class that serializes the three inputs. Parsing runs from parse through
 * SimpleOperationResponseParser to DeleteItemsFromCartDataMapper, then
 * DeleteItemsDeviceMutationReader and DeviceMutationResultTypeReader. Data.marshaller writes the
 * same tree back out through the nested FIELDS arrays, so the readers, the marshaller and FIELDS
 * must all keep the same field order.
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
import cart.ItemCartError
import cart.HashCombiner
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import cart.CustomType as ScalarType

import app.camera.AttributeTypeMapper

/**
 * token is typed Any and is sent as the DEVICETOKEN custom scalar. Each articleIds entry is sent
 * as an ID scalar.
 */
data class DeleteItemsFromCartMutation(
  val token: Any,
  val idCart: String,
  val articleIds: List<String>
) : Mutation<DeleteItemsFromCartMutation.Data, DeleteItemsFromCartMutation.Data, Operation.Variables> {
  /**
   * SimpleOperationResponseParser builds Data through the mapper that responseFieldMapper returns.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<DeleteItemsFromCartMutation.Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wraps the bytes in an okio Buffer so the BufferedSource overload does the work.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<DeleteItemsFromCartMutation.Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * The overloads without adapters use ScalarTypeAdapters.DEFAULT, so custom scalars are read with
   * the default adapters.
   */
  override fun parse(source: BufferedSource): Response<DeleteItemsFromCartMutation.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<DeleteItemsFromCartMutation.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  @Transient
  private val variables: Operation.Variables = DeleteItemsFromCartVariables()

  /**
   * Returns the constant OPERATION_ID. Nothing here derives it from DOCUMENT, so editing the query
   * text leaves the id unchanged.
   */
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Data needs no wrapping, so the parsed value, including null, is returned as is.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Forwards the caller's two flags to the same composer that the other overloads call with false
   * and true.
   */
  override fun composeRequestBody(
    disableColors: Boolean,
    prettify: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, disableColors, prettify,
      scalarTypeAdapters)

  /**
   * A new stateless mapper is created on each call.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = DeleteItemsFromCartDataMapper()

  companion object {
    const val OPERATION_ID: String =
        "94105ff6c3b96ed69d561533cbe1b5bb1a314f7febcdc37d492be9cfc643dc3e"

    // trimMargin strips the | margins before QueryDocumentMinifier.minify receives the text, and ${'$'} emits a
    // literal dollar sign for each GraphQL variable.
    val DOCUMENT: String = QueryDocumentMinifier.minify("""
        |mutation DeleteItemsFromCart(${'$'}token: DeviceToken!, ${'$'}idCart: ID!, ${'$'}articleIds: [ID!]!) {
        |  DeviceMutation(token: ${'$'}token) {
        |    __typename
        |    Error
        |    DeviceMutation {
        |      __typename
        |      DeleteCartItem(idCart: ${'$'}idCart, articleIds: ${'$'}articleIds)
        |    }
        |  }
        |}
        """.trimMargin())

    // This name matches the mutation name declared in DOCUMENT.
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "DeleteItemsFromCart"
    }
  }

  /**
   * valueMap and marshaller list the same three variables in the order DOCUMENT declares them.
   */
  inner class DeleteItemsFromCartVariables() : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> {
      // LinkedHashMap keeps insertion order, so the map iterates as token, idCart, articleIds.
      val mutableMap = LinkedHashMap<String, Any?>()
      mutableMap["token"] = token
      mutableMap["idCart"] = idCart
      mutableMap["articleIds"] = articleIds
      return mutableMap
    }

    override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
      override fun marshal(writer: InputFieldWriter) {
        writer.writeCustom("token", ScalarType.DEVICETOKEN, token)
        writer.writeCustom("idCart", ScalarType.ID, idCart)
        // Each article id is written as an ID scalar inside the list. For articleIds ["a","b"] the
        // list writer gets two items, and an empty list gets none.
        writer.writeList("articleIds", object : (InputFieldWriter.ListItemWriter) -> Unit {
          override fun invoke(listItemWriter: InputFieldWriter.ListItemWriter) {
            for (value in articleIds) {
              listItemWriter.writeCustom(ScalarType.ID, value)
            }
          }
        })
      }
    }
  }

  /**
   * Root result: the non-null object named by Data.FIELDS[0], which DeleteItemsFromCartDataMapper
   * fills.
   */
  data class Data(
    val deviceMutation: DeviceMutation
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(FIELDS[0], ResponseFieldMarshaller.invoke { mutationWriter ->
        mutationWriter.writeString(DeviceMutation.FIELDS[0], deviceMutation.typename)
        // HashCombiner.labelOf turns the Int back into a label, the same function
        // DeleteItemsDeviceMutationReader matches against. A null error is written as null.
        mutationWriter.writeString(DeviceMutation.FIELDS[1], deviceMutation.error?.let { HashCombiner.labelOf(it) })
        // A null nested result becomes a null marshaller, so the field is written as null.
        mutationWriter.writeObject(DeviceMutation.FIELDS[2], deviceMutation.deviceMutation?.let { result ->
          ResponseFieldMarshaller.invoke { resultWriter ->
            resultWriter.writeString(DeviceMutationResult.FIELDS[0], result.typename)
            // Writes the enum's rawValue. The server text that produced UNKNOWN__ was discarded
            // while reading, so it cannot be written back.
            resultWriter.writeString(DeviceMutationResult.FIELDS[1], result.deleteCartItem?.rawValue)
          }
        })
      })
    }

    override fun toString(): String = "Data(deviceMutation=$deviceMutation)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false

      if (deviceMutation != other.deviceMutation) return false

      return true
    }

    override fun hashCode(): Int = deviceMutation.hashCode()

    companion object {
      // The single root field passes the token argument bound to the token variable. The false
      // marks it non-optional, which matches the !! in DeleteItemsFromCartDataMapper.
      val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject(
              "DeviceMutation",
              "DeviceMutation",
              mapOf<String, Any?>(Pair("token", mapOf<String, Any?>(Pair("kind",
                  "Variable"), Pair("variableName", "token")))),
              false,
              emptyList()
          )
      )
    }
  }

  data class DeviceMutation(
    val typename: String,
    val error: Int?,
    val deviceMutation: DeviceMutationResult?
  ) {
    override fun toString(): String = "DeviceMutation(__typename=$typename, error=$error, deviceMutation=$deviceMutation)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is DeviceMutation) return false

      if (typename != other.typename) return false
      if (error != other.error) return false
      if (deviceMutation != other.deviceMutation) return false

      return true
    }

    /**
     * Combines the fields with the factor 31, but hashes error through AttributeTypeMapper.hashOf
     * rather than Int.hashCode. A null error or null nested result contributes 0.
     */
    override fun hashCode(): Int {
      var result = typename.hashCode()
      result = 31 * result + (if (error == null) 0 else
        AttributeTypeMapper.hashOf(error))
      result = 31 * result + (deviceMutation?.hashCode() ?: 0)
      return result
    }

    companion object {
      /**
       * The readers depend on this order: 0 is __typename, 1 is Error (read as a string, held as
       * an Int), and 2 is the nested object. The last two are optional (true).
       */
      val FIELDS: Array<ResponseField> = arrayOf(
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

  /**
   * Inner result; deleteCartItem holds the ItemCartError that DeleteCartItem reported, or null.
   */
  data class DeviceMutationResult(
    val typename: String,
    val deleteCartItem: ItemCartError?
  ) {
    override fun toString(): String = "DeviceMutation1(__typename=$typename, deleteCartItem=$deleteCartItem)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is DeviceMutationResult) return false

      if (typename != other.typename) return false
      if (deleteCartItem != other.deleteCartItem) return false

      return true
    }

    override fun hashCode(): Int {
      var result = typename.hashCode()
      result = 31 * result + (deleteCartItem?.hashCode() ?: 0)
      return result
    }

    companion object {
      /**
       * DeleteCartItem receives idCart and articleIds bound to the variables of the same names.
       * DeviceMutationResultTypeReader reads the entry at index 1.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString(
              "__typename",
              "__typename",
              emptyMap(),
              false,
              emptyList()
          ),
          ResponseField.forEnum(
              "DeleteCartItem",
              "DeleteCartItem",
              mapOf<String, Any?>(Pair("idCart", mapOf<String, Any?>(Pair("kind",
                  "Variable"), Pair("variableName", "idCart"))),
              Pair("articleIds", mapOf<String, Any?>(Pair("kind", "Variable"),
              Pair("variableName", "articleIds")))),
              true,
              emptyList()
          )
      )
    }
  }

  /**
   * Used by parse to read the single root field. The !! throws if DeviceMutation is missing or
   * null.
   */
  private class DeleteItemsFromCartDataMapper : ResponseFieldMapper<Data> {
    override fun map(reader: ResponseReader): Data {
      val fields = Data.FIELDS

      return Data(
          deviceMutation = reader.readObject(fields[0],
              DeleteItemsDeviceMutationReader)!!)
    }
  }
}
