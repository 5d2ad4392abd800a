package app.cart

import cart.PriceTypes
import cart.ScalarType
import com.apollographql.apollo.api.ResponseField
/**
 * pictureUrl, validityFrom and validityTo are the only nullable properties. They match the entries
 * declared with true in fields.
 */
data class CartItemFragment(
  val __typename: String,
  val id: String,
  val name: String,

  val pictureUrl: String?,

  val quantity: Int,
  val bought: Boolean,
  val priceType: Int,

  val priceTax: Double,
  val price: Double,

  val validityFrom: Any?,

  val validityTo: Any?
) {
  // The price type is printed by its name, not by its number.
  override fun toString(): String =
    "CartItemFragment(__typename=$__typename, id=$id, name=$name, pictureUrl=$pictureUrl, quantity=$quantity, " +
      "bought=$bought, priceType=${PriceTypes.name(priceType)}, priceTax=$priceTax, price=$price, " +
      "validityFrom=$validityFrom, validityTo=$validityTo)"

  /**
   * There are eleven entries, from __typename through validityTo, in constructor order. Readers
   * take them by index, so adding or reordering one shifts every later lookup.
   */
  companion object CartItemMapper {
    val fields = arrayOf(ResponseField.forString(
      "__typename",
      "__typename", null,
      false, null
    ), ResponseField.forCustomType(
      "Id",
      "Id",
      null,
      false,
      ScalarType.ID, null
    ), ResponseField.forString(
      "Name",
      "Name", null,
      false, null
    ), ResponseField.forString(
      "PictureUrl",
      "PictureUrl", null,
      true, null
    ), ResponseField.forInt(
      "Quantity",
      "Quantity",
      null,
      false,
      null
    ), ResponseField.forBoolean(
      "Bought",
      "Bought",
      null, false, null
    ), ResponseField.forEnum(
      "PriceType",
      "PriceType",
      null,
      false, null)
       ,
    
    ResponseField.forDouble(
      "PriceTax",
      "PriceTax",
      null,
      false, null
    ), ResponseField.forDouble(
      "Price",
      "Price",
      null,
      false, null
    ), ResponseField.forCustomType(
      "ValidityFrom",
      "ValidityFrom",
      null,
      true,
      ScalarType.UNIXTIME, null
    ), ResponseField.forCustomType(
      "ValidityTo",
      "ValidityTo",
      null,
      true,
      ScalarType.UNIXTIME, null
    ))
  }
}
