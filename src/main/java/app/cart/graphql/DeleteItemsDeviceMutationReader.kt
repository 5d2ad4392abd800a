package app.cart.graphql

import cart.HashCombiner
import cart.TypedEnum
import app.camera.AttributeTypeMapper

object DeleteItemsDeviceMutationReader :
    Function1<s3.l_2, DeleteItemsFromCartMutation.DeviceMutation> {
  override
  operator fun invoke(reader: s3.l_2): DeleteItemsFromCartMutation.DeviceMutation {
    val fields = DeleteItemsFromCartMutation.DeviceMutation.FIELDS
    // !! throws if __typename is absent. Error and the nested DeviceMutation may both be missing.
    val typename = reader.c(fields[0])!!
    var tmpError: String? = reader.c(fields[1])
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
    val deviceMutation = reader.h(fields[2], DeviceMutationResultTypeReader)
    return DeleteItemsFromCartMutation.DeviceMutation(
      typename = typename,
      error = error,
      deviceMutation = deviceMutation
    )
  }
}
