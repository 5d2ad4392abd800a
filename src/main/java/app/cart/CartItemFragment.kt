/*
 * Models a single cart item read from a GraphQL response and writes it back through marshaller.
 * The companion's eleven descriptors fix the index each value is written at, so the array and
 * marshaller must change together. The price type is held as an Int and crosses the wire as an
 * enum string converted by PriceTypes; the validity dates are optional UNIXTIME custom scalars
 * kept as Any?.
 */
package app.cart

import cart.PriceTypes
import cart.CustomType as ScalarType
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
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
  /**
   * Writes the fragment's fields, as PageReader reads them.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
    writer.writeString(fields[0], __typename)
    // Id is a custom scalar, so its descriptor is cast to CustomTypeField, which holds because
    // fields[1] comes from forCustomType.
    writer.writeCustom(fields[1] as ResponseField.CustomTypeField, id)
    writer.writeString(fields[2], name)
    // A null pictureUrl is written as null, allowed by the nullable PictureUrl descriptor.
    writer.writeString(fields[3], pictureUrl)
    writer.writeInt(fields[4], quantity)
    writer.writeBoolean(fields[5], bought)
    // The numeric price type is written as its raw enum string, as the PriceType enum descriptor
    // expects.
    writer.writeString(fields[6], PriceTypes.rawValue(priceType))
    writer.writeDouble(fields[7], priceTax)
    writer.writeDouble(fields[8], price)
    // Either validity date may be null, since both UNIXTIME descriptors at indices 9 and 10 are
    // nullable.
    writer.writeCustom(fields[9] as ResponseField.CustomTypeField, validityFrom)
    writer.writeCustom(fields[10] as ResponseField.CustomTypeField, validityTo)
  }

  // The price type is printed by its name, not by its number.
  override fun toString(): String =
    "CartItemFragment(__typename=$__typename, id=$id, name=$name, pictureUrl=$pictureUrl, quantity=$quantity, " +
      "bought=$bought, priceType=${PriceTypes.name(priceType)}, priceTax=$priceTax, price=$price, " +
      "validityFrom=$validityFrom, validityTo=$validityTo)"

  /**
   * Indices 0 to 10 are addressed directly by marshaller; only PictureUrl, ValidityFrom and
   * ValidityTo are nullable.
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
