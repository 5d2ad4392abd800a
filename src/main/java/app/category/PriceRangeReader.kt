package app.category

import app.device.NullChecks
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * The amounts are required; time needs FIELDS[4] to be a
 * CustomType, or the cast throws ClassCastException.
 */
val PriceRangeReader = { reader: ResponseReader ->
    CreditStatusFragment(
            __typename = reader.readString(CreditStatusFragment.FIELDS[0])!!,
            id_credit_status = NullChecks.getNonNull(reader, CreditStatusFragment.FIELDS[1]),
            total_credit = reader.readDouble(CreditStatusFragment.FIELDS[2])!!,
            used_credit = reader.readDouble(CreditStatusFragment.FIELDS[3])!!,
            time = reader.readCustomType<Any>(CreditStatusFragment.FIELDS[4] as ResponseField.CustomTypeField)!!
    )
}
