package app.cart.graphql

import cart.ItemCartError
import cart.ScalarType
import cart.TypedEnum
import app.camera.AttributeTypeMapper

/**
 * token, idCart and articleIds travel as the $token, $idCart and $articleIds variables declared in
 * DOCUMENT, so a rename has to happen in both places.
 */
data class DeleteItemsFromCartMutation(
  val token: Any,
  val idCart: String,
  val articleIds: List<String>
) : q3.k_2<DeleteItemsFromCartMutation.Data> {
  @Transient
  private val variables: q3.l_2.b_2 = DeleteItemsFromCartVariables()

  override fun b(): String = OPERATION_ID

  override fun d(): String = DOCUMENT

  override fun f(): q3.l_2.b_2 = variables

  override fun a(): q3.m_2 = OPERATION_NAME

  override fun e(data: q3.l_2.a_2): Data = data as Data

  override fun g(
    disableColors: Boolean,
    prettify: Boolean,
    scalarTypeAdapters: q3.r_2
  ): h00.i_2 = gs.d5_2.a(this, disableColors, prettify,
      scalarTypeAdapters)

  override fun c(): s3.k_2<Data> = DeleteItemsFromCartDataMapper()

  companion object {
    const val OPERATION_ID: String =
        "94105ff6c3b96ed69d561533cbe1b5bb1a314f7febcdc37d492be9cfc643dc3e"

    // trimMargin strips the | margins before lt.e_2.d receives the text, and ${'$'} emits a
    // literal dollar sign for each GraphQL variable.
    val DOCUMENT: String = lt.e_2.d("""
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

    val OPERATION_NAME: q3.m_2 = object : q3.m_2 {
      override fun a(): String = "DeleteItemsFromCart"
    }
  }

  inner class DeleteItemsFromCartVariables() : q3.l_2.b_2() {
    override fun c(): Map<String, Any?> {
      // LinkedHashMap keeps insertion order, so the map always lists token, idCart, articleIds in
      // that order.
      val mutableMap = LinkedHashMap<String, Any?>()
      mutableMap["token"] = token
      mutableMap["idCart"] = idCart
      mutableMap["articleIds"] = articleIds
      return mutableMap
    }

    override fun b(): s3.f_2 = object : s3.f_2 {
      override fun a(writer: s3.g_2) {
        writer.g("token", ScalarType.DEVICETOKEN, token)
        writer.g("idCart", ScalarType.ID, idCart)
        // Each id is written as an ID scalar in list order. An empty articleIds writes an empty
        // list, which [ID!]! accepts.
        writer.f("articleIds", object : (s3.g_2.b_2) -> Unit {
          override fun invoke(listItemWriter: s3.g_2.b_2) {
            for (value in articleIds) {
              listItemWriter.b(ScalarType.ID, value)
            }
          }
        })
      }
    }
  }

  data class Data(
    val deviceMutation: DeviceMutation
  ) : q3.l_2.a_2 {
    override fun toString(): String = "Data(deviceMutation=$deviceMutation)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false

      if (deviceMutation != other.deviceMutation) return false

      return true
    }

    override fun hashCode(): Int = deviceMutation.hashCode()

    companion object {
      // DeleteItemsFromCartDataMapper reads fields[0]. The argument map binds the token argument
      // to the variable named "token".
      val FIELDS: Array<q3.p_2> = arrayOf(
          q3.p_2(
              q3.p_2.e_2.OBJECT,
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
    val error: TypedEnum?,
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

    override fun hashCode(): Int {
      var result = typename.hashCode()
      // A null error adds 0. Otherwise AttributeTypeMapper.hashOf(error) is folded in with the
      // factor 31, as for the other fields.
      result = 31 * result + (if (error == null) 0 else
        AttributeTypeMapper.hashOf(error))
      result = 31 * result + (deviceMutation?.hashCode() ?: 0)
      return result
    }

    companion object {
      /**
       * DeleteItemsDeviceMutationReader reads these by position: 0 is __typename, 1 is Error, 2 is
       * the nested DeviceMutation. The fifth argument is true only for the two nullable
       * properties.
       */
      val FIELDS: Array<q3.p_2> = arrayOf(
          q3.p_2(
              q3.p_2.e_2.STRING,
              "__typename",
              "__typename",
              emptyMap(),
              false,
              emptyList()
          ),
          q3.p_2(
              q3.p_2.e_2.ENUM,
              "Error",
              "Error",
              emptyMap(),
              true,
              emptyList()
          ),
          q3.p_2(
              q3.p_2.e_2.OBJECT,
              "DeviceMutation",
              "DeviceMutation",
              emptyMap(),
              true,
              emptyList()
          )
      )
    }
  }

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
       * DeviceMutationResultTypeReader reads fields[0] and fields[1] by position. DeleteCartItem
       * passes idCart and articleIds as variable references.
       */
      val FIELDS: Array<q3.p_2> = arrayOf(
          q3.p_2(
              q3.p_2.e_2.STRING,
              "__typename",
              "__typename",
              emptyMap(),
              false,
              emptyList()
          ),
          q3.p_2(
              q3.p_2.e_2.ENUM,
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

  private class DeleteItemsFromCartDataMapper : s3.k_2<Data> {
    override fun a(reader: s3.l_2): Data {
      val fields = Data.FIELDS

      return Data(
          deviceMutation = reader.h(fields[0],
              DeleteItemsDeviceMutationReader)!!)
    }
  }
}
