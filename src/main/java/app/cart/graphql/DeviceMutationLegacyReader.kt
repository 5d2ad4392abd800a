package app.cart.graphql

import cart.HashCombiner
import cart.TypedEnum
import app.camera.AttributeTypeMapper

object DeviceMutationLegacyReader : Function1<s3.l_2, UpdateCartInfoMutation.DeviceMutationResult> {
  override operator fun invoke(reader: s3.l_2): UpdateCartInfoMutation.DeviceMutationResult {
    // Reads by position, so the order of UpdateCartInfoMutation.DeviceMutationResult.FIELDS must
    // stay typename, Error, nested object.
    val fields = UpdateCartInfoMutation.DeviceMutationResult.FIELDS
    val typename = reader.c(fields[0])!!
    var tmpError: String? = reader.c(fields[1])
    // An Error label matching none of AttributeTypeMapper.valuesOf(2) becomes UNKNOWN__ rather
    // than failing. An absent Error stays null.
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
    val deviceMutation = reader.h(fields[2], DeviceMutationResultReader)
    return UpdateCartInfoMutation.DeviceMutationResult(
      typename = typename,
      error = error,
      deviceMutation = deviceMutation
    )
  }
}
