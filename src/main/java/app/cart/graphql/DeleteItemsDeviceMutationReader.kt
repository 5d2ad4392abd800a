/*
 * Parses the DeviceMutation object of DeleteItemsFromCartMutation, which
 * DeleteItemsFromCartDataMapper reaches through Data.FIELDS[0]. __typename is required, the
 * optional Error label becomes an Int code, and DeviceMutationResultTypeReader reads the nested
 * result object. The indexes used here must match the order in DeviceMutation.FIELDS.
 */
package app.cart.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import cart.HashCombiner

import app.camera.AttributeTypeMapper

object DeleteItemsDeviceMutationReader :
    Function1<ResponseReader, DeleteItemsFromCartMutation.DeviceMutation> {
  override
  operator fun invoke(reader: ResponseReader): DeleteItemsFromCartMutation.DeviceMutation {
    val fields = DeleteItemsFromCartMutation.DeviceMutation.FIELDS
    val typename = reader.readString(fields[0])!!
    var tmpError: String? = reader.readString(fields[1])
    // Labels come from HashCombiner.labelOf over AttributeTypeMapper.values(2). An unknown label
    // maps to UNKNOWN__, so newer server values still parse.
    val error: Int? = if (tmpError != null) {
      var result: Int? = null
      var values = AttributeTypeMapper.values(2)
      for (item in values) {
        if (HashCombiner.labelOf(item) == tmpError) {
          result = item
          break
        }
      }
      // When no label matches, the code is the literal 2. For example, a label missing from the
      // list returns 2, not null.
      result ?: 2
    } else {
      null
    }
    // readObject gives null when the nested object is null, and DeviceMutation accepts that.
    val deviceMutation = reader.readObject(fields[2], DeviceMutationResultTypeReader)
    return DeleteItemsFromCartMutation.DeviceMutation(
      typename = typename,
      error = error,
      deviceMutation = deviceMutation
    )
  }
}
