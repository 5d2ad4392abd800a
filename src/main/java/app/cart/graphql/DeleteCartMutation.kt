package app.cart.graphql

import cart.CartIdAccessError
import cart.DeviceMutationError
import cart.ScalarType

/**
 * GraphQL mutation that deletes the cart cartId for the device deviceToken. Two instances are
 * equal only when both inputs are equal.
 */
class DeleteCartMutation(
  val deviceToken: Any,
  val cartId: String
) : q3.k_2<DeleteCartMutation.DeleteCartData, DeleteCartMutation.DeleteCartData, q3.l_2.b_2> {
  override fun a(): q3.m_2 = OPERATION_NAME

  /**
   * Fixed 64-hex-digit operation id. It is not computed from QUERY_DOCUMENT, so editing the
   * document leaves this value unchanged.
   */
  override fun b(): String =
    "76985b888377ec6a51bfda10a614f29996ed551a790957f2e23392f22443c043"

  override fun d(): String = QUERY_DOCUMENT

  override fun e(data: DeleteCartData): DeleteCartData = data

  override fun f(): q3.l_2.b_2 = variables

  override fun c(): s3.k_2<DeleteCartData> = object : s3.k_2<DeleteCartData> {
    override fun a(reader: s3.l_2): DeleteCartData {
      // The !! throws when the DeviceMutation object is absent, so no DeleteCartData is built
      // without it.
      val deviceMutation = reader.h(DeleteCartData.FIELDS[0], DeviceMutationMapper3)!!
      return DeleteCartData(
          deviceMutation = deviceMutation
      )
    }
  }

  override fun g(
    withErrors: Boolean,
    withData: Boolean,
    scalarTypeAdapters: q3.r_2
  ): h00.i_2 =
      gs.d5_2.a(this, withErrors, withData, scalarTypeAdapters)

  @Transient
  val variables = object : q3.l_2.b_2() {
    override fun b(): s3.f_2 =
        DeleteCartMutation.VariablesMarshaller(this@DeleteCartMutation)

    // Keys must match the $token and $id names in QUERY_DOCUMENT and the variableName entries in
    // the FIELDS tables.
    override fun c(): Map<String, Any?> = mapOf(
      "token" to deviceToken as Any,
      "id" to cartId as Any

    )
  }

  override fun toString(): String = "DeleteCartMutation(token=$deviceToken, id=$cartId)"

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is DeleteCartMutation) return false
    // Only the two inputs are compared. The variables object is ignored, and hashCode uses the
    // same two values.
    if (deviceToken != other.deviceToken) return false
    if (cartId != other.cartId) return false
    return true
  }

  override fun hashCode(): Int {
    // Example: token hash 2 and id hash 5 give 31 * 2 + 5 = 67.
    var result = deviceToken.hashCode()
    result = 31 * result + cartId.hashCode()
    return result
  }

  data class DeleteCartData(
    val deviceMutation: DeviceMutationData
  ) : q3.l_2.a_2 {
    override fun toString(): String = "Data(deviceMutation=$deviceMutation)"

    companion object {
      val FIELDS = arrayOf(
          q3.p_2(q3.p_2.e_2.OBJECT, "DeviceMutation", "DeviceMutation",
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

  data class DeviceMutationData(
    val typename: String,
    val error: DeviceMutationError?,
    val deviceMutation: DeviceMutationNode?
  ) {
    override fun toString(): String =
        "DeviceMutation(__typename=$typename, error=$error, deviceMutation=$deviceMutation)"

    companion object {
      /**
       * Order matters because DeviceMutationMapper3 reads index 0 as __typename, 1 as Error and 2
       * as the nested DeviceMutation.
       */
      val FIELDS = arrayOf(
          q3.p_2(q3.p_2.e_2.STRING, "__typename", "__typename", emptyMap(), false, emptyList()),
          q3.p_2(q3.p_2.e_2.ENUM, "Error", "Error", emptyMap(), true, emptyList()),
          q3.p_2(
              q3.p_2.e_2.OBJECT, "DeviceMutation", "DeviceMutation", emptyMap(), true, emptyList()
              )
      )
    }
  }

  data class DeviceMutationNode(
    val typename: String,
    val deleteCart: CartIdAccessError?
  ) {
    override fun toString(): String =
        "DeviceMutation1(__typename=$typename, deleteCart=$deleteCart)"

    companion object {
      /**
       * The DeleteCart argument idCart is bound to variable "id", which is cartId.
       */
      val FIELDS = arrayOf(
          q3.p_2(q3.p_2.e_2.STRING, "__typename", "__typename", emptyMap(), false, emptyList()),
          q3.p_2(q3.p_2.e_2.ENUM, "DeleteCart", "DeleteCart",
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
    val OPERATION_NAME: q3.m_2 = object : q3.m_2 {
      override fun a(): String = "DeleteCart"
    }
    /**
     * trimMargin strips each leading "|". ${'$'} puts a literal $ into the raw string.
     */
    val QUERY_DOCUMENT: String = lt.e_2.d(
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
   * Writes the same two variables as variables.c(), each tagged with its custom scalar type.
   */
  class VariablesMarshaller(val mutation: DeleteCartMutation) : s3.f_2 {
    override fun a(writer: s3.g_2) {
      writer.g("token",
          ScalarType.DEVICETOKEN, mutation.deviceToken)
      writer.g("id", ScalarType.ID, mutation.cartId)
    }
  }
}
