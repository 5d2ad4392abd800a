package app.cart

import cart.PriceTypes
import cart.ScalarType
import q3.p_2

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
    val fields = arrayOf(p_2.g.h(
      "__typename",
      "__typename",
      false
    ), p_2.g.b(
      "Id",
      "Id",
      null,
      false,
      ScalarType.ID
    ), p_2.g.h(
      "Name",
      "Name",
      false
    ), p_2.g.h(
      "PictureUrl",
      "PictureUrl",
      true
    ), p_2.g.e(
      "Quantity",
      "Quantity",
      null,
      false,
      null
    ), p_2.g.a(
      "Bought",
      "Bought",
      null
    ), p_2.g.d(
      "PriceType",
      "PriceType",
      null,
      false)
       ,
    
    p_2.g.c(
      "PriceTax",
      "PriceTax",
      null,
      false
    ), p_2.g.c(
      "Price",
      "Price",
      null,
      false
    ), p_2.g.b(
      "ValidityFrom",
      "ValidityFrom",
      null,
      true,
      ScalarType.UNIXTIME
    ), p_2.g.b(
      "ValidityTo",
      "ValidityTo",
      null,
      true,
      ScalarType.UNIXTIME
    ))
  }
}
