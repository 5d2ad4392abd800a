/*
 * Reads CreateCartMutation.DeviceMutationBody, which has a required type name and a required
 * nested object read by TypedDataAdapter.
 */
package app.cart.graphql

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Both !! throw if the reader returns null for either field.
 */
val EntryAdapter: (ResponseReader) -> CreateCartMutation.DeviceMutationBody = { reader ->
    val fields = CreateCartMutation.DeviceMutationBody.FIELDS
    CreateCartMutation.DeviceMutationBody(
        reader.readString(fields[0])!!,
        reader.readObject(fields[1], TypedDataAdapter)!!
    )
}
