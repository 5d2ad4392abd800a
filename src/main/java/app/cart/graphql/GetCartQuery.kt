/*
 * Builds a GraphQL query that takes a device token, a cart id and a business id, and turns the
 * JSON reply into a nested tree of Kotlin data classes. GetCartQuery gives Apollo the query text,
 * its variables and the request body. parse hands the reply bytes to
 * SimpleOperationResponseParser, which reads them through GetCartDataMapper. The mapper walks the
 * tree top-down using the RESPONSE_FIELDS arrays of Data, DeviceQuery, DeviceQuery1, GetCart and
 * Cart, and Data.marshaller writes the tree back with the same array indexes, so those field names
 * must match QUERY_DOCUMENT.
 */
package app.cart.graphql

import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import app.cart.EvreVelFragment
import cart.CartRightsError
import cart.DeviceError
import cart.HashCombiner
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import cart.CustomType as ScalarType
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import okio.ByteString

/**
 * Holds the three query variables; equals, hashCode and toString cover exactly these three, so two
 * instances built from equal values compare equal.
 */
class GetCartQuery(
  val token: Any,
  val id: String,
  val idBusiness: String
) : Query<GetCartQuery.Data, GetCartQuery.Data, Operation.Variables> {
  /**
   * Delegates to SimpleOperationResponseParser, which builds Data through responseFieldMapper();
   * every other parse overload ends up here.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<GetCartQuery.Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a fresh okio Buffer so the BufferedSource overload can read them.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<GetCartQuery.Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * The overloads without adapters use ScalarTypeAdapters.DEFAULT for the DEVICETOKEN and ID
   * custom scalars.
   */
  override fun parse(source: BufferedSource): Response<GetCartQuery.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<GetCartQuery.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Passes autoPersistQueries = false and withQueryDocument = true, so the composed body includes
   * the full query text.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  /**
   * kotlin.jvm.Transient marks the backing field transient, so Java serialization skips this
   * object; it is built once per instance and reads the three constructor values.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables()
       {

    override fun valueMap(): Map<String, Any> {
      // linkedMapOf keeps insertion order, so the map lists token, id and idBusiness in that
      // order.
      val valueMapBuilder = linkedMapOf<String, Any>()
      valueMapBuilder.put("token", token)
      valueMapBuilder.put("id", id)
      valueMapBuilder.put("idBusiness", idBusiness)
      return valueMapBuilder
    }

    // Writes each variable as a custom scalar: token under DEVICETOKEN, and id and idBusiness
    // under ID, so the adapters in use must handle both types.
    override fun marshaller(): InputFieldMarshaller {
      return InputFieldMarshaller.invoke { writer ->
              writer.writeCustom("token", ScalarType.DEVICETOKEN, token)
              writer.writeCustom("id", ScalarType.ID, id)
              writer.writeCustom("idBusiness", ScalarType.ID, idBusiness)
            }
    }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * The two shorter overloads above call the composer directly with fixed flags; this form lets
   * the caller choose both flags.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
  }

  override fun variables(): Operation.Variables = variables

  /**
   * Both type parameters of Query are Data, so the parsed data is passed through unchanged.
   */
  override fun wrapData(data: Data?):
      Data? = data

  /**
   * Returns a new mapper on each call; the mapper keeps no state between calls.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = GetCartDataMapper()

  override fun toString(): String = "GetCartQuery(token=$token, id=$id, idBusiness=$idBusiness)"

  /**
   * Computes result = (token.hashCode() * 31 + id.hashCode()) * 31 + idBusiness.hashCode(). With
   * hash codes 1, 2 and 3 this gives (1*31 + 2)*31 + 3 = 1026. Int overflow wraps around without
   * error.
   */
  override fun hashCode(): Int {
    var result = token.hashCode()
    result = result * 31 + id.hashCode()
    result = result * 31 + (idBusiness.hashCode())
    return result
  }

  /**
   * Compares the same three fields as hashCode, which keeps the two consistent; token is typed
   * Any, so its own equals decides that comparison.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is GetCartQuery) {
      return false
    }
    if (token != other.token) {
      return false
    }
    if (id != other.id) {
      return false
    }
    if (idBusiness != other.idBusiness) {
      return false
    }
    return true
  }

  /**
   * Root of the parsed tree. deviceQuery is never null because Data.RESPONSE_FIELDS[0] is declared
   * non-optional and the mapper forces it with !!.
   */
  data class Data(
    val deviceQuery: DeviceQuery
  ) : Operation.Data {

    /**
     * Writes the tree out in the same nesting and field order the mapper reads it, with one
     * ResponseFieldMarshaller per object level; a null deviceQuery or cart is written as a null
     * object instead of its inner levels.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], ResponseFieldMarshaller.invoke { queryWriter ->
        queryWriter.writeString(DeviceQuery.RESPONSE_FIELDS[0], deviceQuery.__typename)
        // error holds a DeviceError ordinal plus one rather than the raw string, so it is turned
        // back into text through HashCombiner.labelOf; a null error is written as null.
        queryWriter.writeString(DeviceQuery.RESPONSE_FIELDS[1], deviceQuery.error?.let { HashCombiner.labelOf(it) })
        queryWriter.writeObject(DeviceQuery.RESPONSE_FIELDS[2], deviceQuery.deviceQuery?.let { inner ->
          ResponseFieldMarshaller.invoke { innerWriter ->
            innerWriter.writeString(DeviceQuery1.RESPONSE_FIELDS[0], inner.__typename)
            innerWriter.writeObject(DeviceQuery1.RESPONSE_FIELDS[1], ResponseFieldMarshaller.invoke { getCartWriter ->
              getCartWriter.writeString(GetCart.RESPONSE_FIELDS[0], inner.getCart.__typename)
              // The CartRightsError enum is written back as its rawValue string.
              getCartWriter.writeString(GetCart.RESPONSE_FIELDS[1], inner.getCart.errors?.rawValue)
              // Cart's own __typename is not written here; the Cart object is filled only by the
              // fragment's marshaller.
              getCartWriter.writeObject(GetCart.RESPONSE_FIELDS[2], inner.getCart.cart?.fragments?.evreVelFragment?.marshaller())
            })
          }
        })
      })
    }

    companion object {
      /**
       * The single root field takes the token argument, bound to the query variable of the same
       * name.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf( 
        ResponseField.forObject("DeviceQuery", "DeviceQuery",
            mapOf<String, Any>("token" to mapOf("kind" to "Variable",
                "variableName" to "token")), false, emptyList())
      )
    }
  }

  /**
   * error is an Int: the mapper stores the matched DeviceError's ordinal plus one, so the value is
   * never 0, and null means the reply had no Error value. For example, a raw value matching the
   * third DeviceError constant gives 3, and an unmatched string gives UNKNOWN__'s ordinal plus
   * one.
   */
  data class DeviceQuery(
    val __typename: String,
    val error: Int?,
    val deviceQuery: DeviceQuery1?
  ) {

    companion object {
      /**
       * The mapper and the marshaller both address these entries by index 0, 1 and 2, so
       * reordering them shifts every read and write.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf( 
        ResponseField.forString("__typename", "__typename", null, false, 
            emptyList()),
        ResponseField.forEnum("Error", "Error", null, true, 
            emptyList()),
        ResponseField.forObject("DeviceQuery", "DeviceQuery", null, true, 
            emptyList())
      )
    }
  }

  /**
   * This level exists only when DeviceQuery.deviceQuery is present; getCart is required, and the
   * mapper forces it with !!.
   */
  data class DeviceQuery1(
    val __typename: String,
    val getCart: GetCart
  ) {

    companion object {
      /**
       * GetCart takes the id variable as its argument.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf( 
        ResponseField.forString("__typename", "__typename", null, false, 
            emptyList()),
        ResponseField.forObject("GetCart", "GetCart",
            mapOf<String, Any>("id" to mapOf("kind" to "Variable",
                "variableName" to "id")), false, emptyList())
      )
    }
  }

  /**
   * errors is null when the reply has no Errors value; an unrecognized string maps to
   * CartRightsError.UNKNOWN__ and does not fail.
   */
  data class GetCart(
    val __typename: String,
    val errors: CartRightsError?,
    val cart: Cart?
  ) {

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf( 
        ResponseField.forString("__typename", "__typename", null, false, 
            emptyList()),
        ResponseField.forEnum("Errors", "Errors", null, true, 
            emptyList()),
        ResponseField.forObject("Cart", "Cart", null, true, 
            emptyList())
      )
    }
  }

  /**
   * fragments always holds an EvreVelFragment: the mapper forces readFragment's result with !!, so
   * a null fragment result throws instead of producing a Cart.
   */
  data class Cart(
    val __typename: String,
    val fragments: Fragments
  ) {

    data class Fragments(
      val evreVelFragment: EvreVelFragment
    ) {
      companion object {
        /**
         * Picks the fragment by __typename, so EvreVelFragment is read only when the type
         * matches.
         */
        val RESPONSE_FIELDS: Array<ResponseField> = arrayOf( 
          ResponseField.forFragment("__typename", "__typename", emptyList())
        )
      }
    }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf( 
        ResponseField.forString("__typename", "__typename", null, false,
            emptyList()),
        ResponseField.forString("__typename", "__typename", null, false,
            emptyList())
      )
    }
  }

  /**
   * Builds Data from a ResponseReader, using one nested lambda for each object level of the reply.
   */
  class GetCartDataMapper : ResponseFieldMapper<Data> {

    /**
     * Reads top-down: DeviceQuery, then the optional DeviceQuery1, then GetCart, then the optional
     * Cart and its fragment. Each required __typename, plus the DeviceQuery, GetCart and fragment
     * results, is forced with !!, so any of them being missing throws NullPointerException.
     */
    override fun map(responseReader: ResponseReader): Data {
      // The Error string becomes the matched DeviceError's ordinal plus one, and the Errors string
      // becomes a CartRightsError. Both fall back to UNKNOWN__ for strings with no matching
      // rawValue, and both stay null when the field is absent.
      return responseReader.readObject<DeviceQuery>(Data.RESPONSE_FIELDS[0]) { reader ->
        DeviceQuery(
            reader.readString(DeviceQuery.RESPONSE_FIELDS[0])!!,
            reader.readString(DeviceQuery.RESPONSE_FIELDS[1])?.let { (DeviceError.values().find { error -> error.rawValue == it } ?: DeviceError.UNKNOWN__).ordinal + 1 },
            reader.readObject<DeviceQuery1>(DeviceQuery.RESPONSE_FIELDS[2]) { deviceQueryReader ->
              DeviceQuery1(
                  deviceQueryReader.readString(DeviceQuery1.RESPONSE_FIELDS[0])!!,
                  deviceQueryReader.readObject<GetCart>(DeviceQuery1.RESPONSE_FIELDS[1]) { getCartReader ->
                    GetCart(
                        getCartReader.readString(GetCart.RESPONSE_FIELDS[0])!!,
                        getCartReader.readString(GetCart.RESPONSE_FIELDS[1])?.let { CartRightsError.values().find { error -> error.rawValue == it } ?: CartRightsError.UNKNOWN__ },
                        getCartReader.readObject<Cart>(GetCart.RESPONSE_FIELDS[2]) { cartReader ->
                          Cart(
                              cartReader.readString(Cart.RESPONSE_FIELDS[0])!!,
                              Cart.Fragments(
                                  cartReader.readFragment<EvreVelFragment>(Cart.Fragments.RESPONSE_FIELDS[0]) { fragmentReader ->
                                    EvreVelFragment(fragmentReader)
                                  }!!))
                        })
                  }!!)
            })
      }!!.let { Data(it) }
    }
  }

  companion object {
    /**
     * Returned unchanged by operationId(); kept in the companion so all instances share one value.
     */
    val OPERATION_ID: String =
        "6b51f94a4767f7b2f1e8286acbb2bea86dbc7ac9d765ea576bfc0286ac245d9c"

    /**
     * Built and minified once, when the companion is initialized. ${'$'} and ${"$"} both put a
     * literal dollar sign into the text. The three declared variables must match the names in
     * valueMap, and idBusiness is used only inside EvreVelFragment, as the CartItems argument.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query GetCart(${'$'}token: DeviceToken!, ${'$'}id: ID!, ${'$'}idBusiness: ID!) {\n" +
        "  DeviceQuery(token: ${"$"}token) {\n" +
        "    __typename\n" +
        "    Error\n" +
        "    DeviceQuery {\n" +
        "      __typename\n" +
        "      GetCart(id: ${"$"}id) {\n" +
        "        __typename\n" +
        "        Errors\n" +
        "        Cart {\n" +
        "          __typename\n" +
        "          ...EvreVelFragment\n" +
        "        }\n" +
        "      }\n" +
        "    }\n" +
        "  }\n" +
        "}\n" +
        "fragment EvreVelFragment on EvreVel {\n" +
        "  __typename\n" +
        "  Id\n" +
        "  Name\n" +
        "  Description\n" +
        "  CreatedAt\n" +
        "  UpdatedAt\n" +
        "  Owner {\n" +
        "    __typename\n" +
        "    ...AccessRightFragment\n" +
        "  }\n" +
        "  AccessRights {\n" +
        "    __typename\n" +
        "    ...AccessRightFragment\n" +
        "  }\n" +
        "  AccessFlags {\n" +
        "    __typename\n" +
        "    Add\n" +
        "    Delete\n" +
        "    Share\n" +
        "  }\n" +
        "  NowShopping {\n" +
        "    __typename\n" +
        "    Entity {\n" +
        "      __typename\n" +
        "      ...AccessRightFragment\n" +
        "    }\n" +
        "    StartedAt\n" +
        "  }\n" +
        "  CartData {\n" +
        "    __typename\n" +
        "    CartItems(IdBusiness: ${"$"}idBusiness) {\n" +
        "      __typename\n" +
        "      ...CartItemFragment\n" +
        "    }\n" +
        "  }\n" +
        "}\n" +
        "fragment AccessRightFragment on AccessRight {\n" +
        "  __typename\n" +
        "  Id\n" +
        "  Type\n" +
        "  User {\n" +
        "    __typename\n" +
        "    IdMobileUser\n" +
        "    Name\n" +
        "    Surname\n" +
        "    MobileNumber\n" +
        "    PictureUrl\n" +
        "  }\n" +
        "}\n" +
        "fragment CartItemFragment on CartItem {\n" +
        "  __typename\n" +
        "  Id\n" +
        "  Name\n" +
        "  PictureUrl\n" +
        "  Quantity\n" +
        "  Bought\n" +
        "  PriceType\n" +
        "  PriceTax\n" +
        "  Price\n" +
        "  ValidityFrom\n" +
        "  ValidityTo\n" +
        "}")

    /**
     * Must match the operation name declared in QUERY_DOCUMENT, which is GetCart.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String {
        return "GetCart"
      }
    }
  }
}
