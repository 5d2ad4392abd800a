/*
 * Builds GetCartDetailQuery.DeviceQuery from a response reader. It reads __typename, turns the
 * optional Error string into an Int code, and hands the nested object at fields[2] to
 * DeleteCartItemReader, which may yield null.
 */
package app.cart.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import cart.HashCombiner
import app.camera.AttributeTypeMapper



object DeleteCartItemResultReader : Function1<ResponseReader, GetCartDetailQuery.DeviceQuery> {
  override operator fun invoke(reader: ResponseReader): GetCartDetailQuery.DeviceQuery {
    val fields = GetCartDetailQuery.DeviceQuery.fields
    val typename = reader.readString(fields[0])!!
    var tmpError: String? = reader.readString(fields[1])
    // Compares the text with HashCombiner.labelOf of each value from AttributeTypeMapper.values(2)
    // and keeps the first match. Text that matches nothing gives 2, and an absent Error stays
    // null.
    val error: Int? = if (tmpError != null) {
      var result: Int? = null
      var values = AttributeTypeMapper.values(2)
      for (item in values) {
        if (HashCombiner.labelOf(item) == tmpError) {
          result = item
          break
        }
      }
      result ?: 2
    } else {
      null
    }
    val deviceQuery = reader.readObject(fields[2], DeleteCartItemReader)
    return GetCartDetailQuery.DeviceQuery(
      typename = typename,
      error = error,
      deviceQuery = deviceQuery
    )
  }
}
