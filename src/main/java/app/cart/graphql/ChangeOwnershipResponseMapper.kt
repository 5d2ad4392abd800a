package app.cart.graphql

class ChangeOwnershipResponseMapper : s3.k_2<ChangeOwnershipMutation.Data> {
    override fun a(reader: s3.l_2): ChangeOwnershipMutation.Data {
        // The root field is non-null, so a missing DeviceMutation throws at the !! and no empty
        // Data is built.
        return ChangeOwnershipMutation.Data(
                reader.h(ChangeOwnershipMutation.Data.FIELDS[0], DeviceMutationPayloadMapper())!!
        )
    }
}
