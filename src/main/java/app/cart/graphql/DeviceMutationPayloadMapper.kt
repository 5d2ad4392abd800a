package app.cart.graphql

import cart.ErrorMutation

internal class DeviceMutationPayloadMapper : Function1<s3.l_2, ChangeOwnershipMutation.DeviceMutationField> {
    override fun invoke(reader: s3.l_2): ChangeOwnershipMutation.DeviceMutationField {
        val typename: String = reader.c(ChangeOwnershipMutation.DeviceMutationField.FIELDS[0])!!

        val error = reader.c(ChangeOwnershipMutation.DeviceMutationField.FIELDS[1])
        // Labels with no matching ErrorMutation fall back to UNKNOWN__, so unfamiliar values do
        // not break parsing. A null Error stays null, and the nested object may be absent.
        return ChangeOwnershipMutation.DeviceMutationField(
                typename = typename,
                error = error?.let { ErrorMutation.values().find { o -> o.label == it } ?: ErrorMutation.UNKNOWN__ },
                deviceMutation = reader.h(ChangeOwnershipMutation.DeviceMutationField.FIELDS[2], ChangeOwnerShipFieldMapper())
        )
    }
}
