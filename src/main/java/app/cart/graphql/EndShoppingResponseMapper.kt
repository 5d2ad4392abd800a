package app.cart.graphql

class EndShoppingResponseMapper : s3.k_2<EndShoppingMutation.Data> {
    override fun a(reader: s3.l_2): EndShoppingMutation.Data {
        // The root field is non-null, so a missing DeviceMutation throws at the !! and no empty
        // Data is built.
        return EndShoppingMutation.Data(
                reader.h(EndShoppingMutation.Data.FIELDS[0], DeviceMutationMapper2())!!
        )
    }
}
