/*
 * Reads AddItemToCartMutation.DeviceMutationResult. It takes a required __typename and an optional
 * Error label, which becomes an Int code by matching HashCombiner.labelOf over
 * AttributeTypeMapper.values(2). The nested object is parsed by DeleteCartItemDataReader.
 */
package app.cart.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import cart.HashCombiner

import app.camera.AttributeTypeMapper

object DeviceMutationRootReader : Function1<ResponseReader, AddItemToCartMutation.DeviceMutationResult> {
  override operator fun invoke(reader: ResponseReader): AddItemToCartMutation.DeviceMutationResult {
    // Relies on AddItemToCartMutation.DeviceMutationResult.FIELDS keeping typename at 0, Error at 1 and
    // the nested object at 2.
    val fields = AddItemToCartMutation.DeviceMutationResult.FIELDS
    val typename = reader.readString(fields[0])!!
    var tmpError: String? = reader.readString(fields[1])
    val error: Int? = if (tmpError != null) {
      var result: Int? = null
      var values = AttributeTypeMapper.values(2)
      for (item in values) {
        if (HashCombiner.labelOf(item) == tmpError) {
          result = item
          break
        }
      }
      // When no label matches, the code is the literal 2.
      result ?: 2
    } else {
      null
    }
    val deviceMutation = reader.readObject(fields[2], DeleteCartItemDataReader)
    // error ?: 0 stores an absent Error as 0, while an unmatched label gives 2, so the two cases
    // stay distinct. The nested object may be null.
    return AddItemToCartMutation.DeviceMutationResult(
      typename = typename,
      error = error ?: 0,
      DeviceMutation = deviceMutation
    )
  }
}
