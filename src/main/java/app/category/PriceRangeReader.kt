package app.category

import app.device.NullChecks
import com.apollographql.apollo.api.ResponseField
import json.stream.JsonReader2

/**
 * The amount bounds go through DoubleFields.readDouble; totalFee needs FIELDS[4] to be a
 * CustomType, or the cast throws ClassCastException.
 */
val PriceRangeReader = { reader: JsonReader2 ->
    CreditStatusFragment(
            __typename = reader.readString(CreditStatusFragment.FIELDS[0])!!,
            conditionTerm = NullChecks.readNonNull(reader, CreditStatusFragment.FIELDS[1]),
            amountFrom = DoubleFields.readDouble(reader, CreditStatusFragment.FIELDS[2]),
            amountTo = DoubleFields.readDouble(reader, CreditStatusFragment.FIELDS[3]),
            totalFee = reader.readTyped(CreditStatusFragment.FIELDS[4] as ResponseField.CustomTypeField)!!
    )
}
