/*
 * Reads the eleven fields of a CartItemFragment by index, in the order the constructor takes them,
 * and builds the fragment. Fields 0, 1, 2 and 6 are required, so a missing value throws
 * NullPointerException through `!!`. The picture URL and the two timestamps may be null. Quantity,
 * the bought flag and both tax amounts are read through helper objects.
 */
package app.cart

import cart.PriceTypes as CartTypes
import app.device.NullChecks
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader
import app.camera.AttributeTypeMapper
import app.category.DoubleExtractor
import app.blacklist.BooleanFieldReader

internal object PageReader : Function1<ResponseReader, Any> {
  override operator fun invoke(reader: ResponseReader): Any {
    val _typename = reader.readString(CartItemFragment.fields[0])!!
    val id = reader.readCustomType<String>(CartItemFragment.fields[1] as ResponseField.CustomTypeField)!!
    val name = reader.readString(CartItemFragment.fields[2])!!
    val pictureUrl = reader.readString(CartItemFragment.fields[3])
    val quantity = NullChecks.getNonNull(reader, CartItemFragment.fields[4])
    val bought = BooleanFieldReader.read(reader, CartItemFragment.fields[5])
    
    // A raw value without a matching type falls back to type 5
    val price = run {
      val value = reader.readString(CartItemFragment.fields[6])!!
      var match = 0
      // The candidates come from AttributeTypeMapper.values(5). The first one whose CartTypes raw
      // value equals the string read above wins, and the loop stops there.
      for (candidate in AttributeTypeMapper.values(5)) {
        if (CartTypes.rawValue(candidate) == value) {
          match = candidate
          break
        }
      }
      // If no candidate matches, match stays 0 and price becomes 5. A candidate whose own value is
      // 0 cannot be told apart from no match, so it also gives 5.
      if (match == 0) 5 else match
    }
    
    val priceTax = DoubleExtractor.fetchDouble(reader, CartItemFragment.fields[7])
    val priceWithoutTax = DoubleExtractor.fetchDouble(reader, CartItemFragment.fields[8])
    val createdAt = reader.readCustomType<Any>(CartItemFragment.fields[9] as ResponseField.CustomTypeField)
    val updatedAt = reader.readCustomType<Any>(CartItemFragment.fields[10] as ResponseField.CustomTypeField)
    return CartItemFragment(
      _typename,
      id,
      name,
      pictureUrl,
      quantity,
      bought,
      price,
      priceTax,
      priceWithoutTax,
      createdAt,
      updatedAt
    )
  }
}
