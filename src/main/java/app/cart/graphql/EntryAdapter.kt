package app.cart.graphql

/**
 * Both fields are required, so a missing nested object throws.
 */
val EntryAdapter: (s3.l_2) -> CreateCartMutation.DeviceMutationBody = { reader ->
    val fields = CreateCartMutation.DeviceMutationBody.FIELDS
    CreateCartMutation.DeviceMutationBody(
        reader.c(fields[0])!!,
        reader.h(fields[1], TypedDataAdapter)!!
    )
}
