package app.cart.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import cart.HashCombiner
import cart.TypedEnum
import app.camera.AttributeTypeMapper

object DeviceMutationRootReader : Function1<ResponseReader, AddItemToCartMutation.DeviceMutation> {
  override operator fun invoke(reader: ResponseReader): AddItemToCartMutation.DeviceMutation {
    // Relies on AddItemToCartMutation.DeviceMutation.FIELDS keeping typename at 0, Error at 1 and
    // the nested object at 2.
    val fields = AddItemToCartMutation.DeviceMutation.FIELDS
    val typename = reader.readString(fields[0])!!
    var tmpError: String? = reader.readString(fields[1])
    // The first value whose label equals the response string wins. An unmatched label yields
    // UNKNOWN__, and an absent one yields null.
    val error: TypedEnum? = if (tmpError != null) {
      var result: TypedEnum? = null
      var values = AttributeTypeMapper.valuesOf(2)
      for (item in values) {
        if (HashCombiner.labelOf(item) == tmpError) {
          result = item
          break
        }
      }
      result ?: TypedEnum.UNKNOWN__
    } else {
      null
    }
    val deviceMutation = reader.readObject(fields[2], DeleteCartItemDataReader)
    return AddItemToCartMutation.DeviceMutation(
      typename = typename,
      error = error,
      deviceMutation = deviceMutation
    )
  }
}
