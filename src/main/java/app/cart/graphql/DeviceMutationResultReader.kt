package app.cart.graphql

object DeviceMutationResultReader :
    Function1<s3.l_2, UpdateCartInfoMutation.DeviceMutationFields> {
  override operator fun invoke(reader: s3.l_2): UpdateCartInfoMutation.DeviceMutationFields {
    val fields = UpdateCartInfoMutation.DeviceMutationFields.FIELDS
    val typename = reader.c(fields[0])!!
    // Both fields are required. !! throws when __typename or the object at fields[1] is absent.
    val mutateCart = reader.h(fields[1], DeviceMutationEnumReader)!!
    return UpdateCartInfoMutation.DeviceMutationFields(
      typename = typename,
      mutateCart = mutateCart
    )
  }
}
