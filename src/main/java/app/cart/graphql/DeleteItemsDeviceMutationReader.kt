package app.cart.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import cart.HashCombiner
import cart.TypedEnum
import app.camera.AttributeTypeMapper

object DeleteItemsDeviceMutationReader :
    Function1<ResponseReader, DeleteItemsFromCartMutation.DeviceMutation> {
  override
  operator fun invoke(reader: ResponseReader): DeleteItemsFromCartMutation.DeviceMutation {
    val fields = DeleteItemsFromCartMutation.DeviceMutation.FIELDS
    // !! throws if __typename is absent. Error and the nested DeviceMutation may both be missing.
    val typename = reader.readString(fields[0])!!
    var tmpError: String? = reader.readString(fields[1])
    // Labels come from HashCombiner.labelOf over AttributeTypeMapper.valuesOf(2). An unknown label
    // maps to UNKNOWN__, so newer server values still parse.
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
    val deviceMutation = reader.readObject(fields[2], DeviceMutationResultTypeReader)
    return DeleteItemsFromCartMutation.DeviceMutation(
      typename = typename,
      error = error,
      deviceMutation = deviceMutation
    )
  }
}
