/*
 * Reads UpdateCartInfoMutation.DeviceMutationResult. It takes a required __typename, an Error
 * label turned into an Int code, and the nested object that DeviceMutationResultReader parses,
 * which may come back null.
 */
package app.cart.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import cart.HashCombiner

import app.camera.AttributeTypeMapper

object DeviceMutationLegacyReader : Function1<ResponseReader, UpdateCartInfoMutation.DeviceMutationResult> {
  override operator fun invoke(reader: ResponseReader): UpdateCartInfoMutation.DeviceMutationResult {
    val fields = UpdateCartInfoMutation.DeviceMutationResult.FIELDS
    val typename = reader.readString(fields[0])!!
    var tmpError: String? = reader.readString(fields[1])
    // An Error label matching none of AttributeTypeMapper.values(2) becomes UNKNOWN__ rather
    // than failing. An absent Error stays null.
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
    val deviceMutation = reader.readObject(fields[2], DeviceMutationResultReader)
    // An absent Error, null above, is stored as 0. For example, no Error field gives error = 0,
    // while an unmatched label gives 2.
    return UpdateCartInfoMutation.DeviceMutationResult(
      typename = typename,
      error = error ?: 0,
      DeviceMutation = deviceMutation
    )
  }
}
