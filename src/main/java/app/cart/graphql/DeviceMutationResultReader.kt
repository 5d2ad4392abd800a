/*
 * Reads UpdateCartInfoMutation.DeviceMutationFields: the __typename and the required nested
 * payload, which DeviceMutationEnumReader parses into updateCartInfo. A null in either one makes
 * its !! throw.
 */
package app.cart.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object DeviceMutationResultReader :
    Function1<ResponseReader, UpdateCartInfoMutation.DeviceMutationFields> {
  override operator fun invoke(reader: ResponseReader): UpdateCartInfoMutation.DeviceMutationFields {
    val fields = UpdateCartInfoMutation.DeviceMutationFields.FIELDS
    val typename = reader.readString(fields[0])!!
    val mutateCart = reader.readObject(fields[1], DeviceMutationEnumReader)!!
    return UpdateCartInfoMutation.DeviceMutationFields(
      typename = typename,
      updateCartInfo = mutateCart
    )
  }
}
