/*
 * Serializes a UsersInvoicesFilter into GraphQL input fields under fixed names: From and To as
 * custom UnixTime scalars, WithVat as a boolean, PriceFrom and PriceTo as doubles.
 */
package app.model.filter

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class FilterQueryWriter(val filter: UsersInvoicesFilter) : InputFieldMarshaller {

    override fun marshal(writer: InputFieldWriter) {
        writer.run {
            // Inputs left at their Input.absent() defaults are not defined, so a filter built with
            // no arguments writes no fields at all.
            var t = FieldType.UNIXTIME
            // Only fields that were explicitly set are written
            if (filter.from.defined) {
                writeCustom("From", t, filter.from.value)
            }
            if (filter.to.defined) {
                writeCustom("To", t, filter.to.value)
            }
            if (filter.withVat.defined) {
                writeBoolean("WithVat", filter.withVat.value)
            }
            if (filter.priceFrom.defined) {
                writeDouble("PriceFrom", filter.priceFrom.value)
            }
            if (filter.priceTo.defined) {
                writeDouble("PriceTo", filter.priceTo.value)
            }
        }
    }
}
