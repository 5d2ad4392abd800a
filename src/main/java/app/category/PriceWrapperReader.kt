package app.category

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Wraps the credit status that PriceRangeReader reads; the module's actualStatus.
 */
val PriceWrapperReader = { reader: ResponseReader ->
    CreditModuleFragment.ActualStatus(
            __typename = reader.readString(CreditModuleFragment.ActualStatus.FIELDS[0])!!,
            fragments = CreditModuleFragment.ActualStatus.Fragments(
                    reader.readFragment(
                            CreditModuleFragment.ActualStatus.Fragments.FIELDS[0],
                            PriceRangeReader
                    )!!
            )
    )
}
