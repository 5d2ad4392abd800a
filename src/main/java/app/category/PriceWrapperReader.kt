package app.category

import json.stream.JsonReader2

/**
 * Wraps the credit status that PriceRangeReader reads; this class names its array fields, not
 * FIELDS.
 */
val PriceWrapperReader = { reader: JsonReader2 ->
    CreditModuleFragment.ActualStatus(
            __typename = reader.readString(CreditModuleFragment.ActualStatus.fields[0])!!,
            fragments = CreditModuleFragment.ActualStatus.Fragments(
                    reader.readBlock(
                            CreditModuleFragment.ActualStatus.Fragments.fields[0],
                            PriceRangeReader
                    )!!
            )
    )
}
