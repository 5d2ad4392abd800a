/*
 * Reads one FilterFragment.Filter for FilterFragment.parse: the typename, then the
 * FilterAttributeFragment that AttributeFragmentReader builds. Both are asserted non-null.
 */
package app.category

import com.apollographql.apollo.api.internal.ResponseReader

val FilterItemReader = { reader: ResponseReader ->
    FilterFragment.Filter(
            __typename = reader.readString(FilterFragment.Filter.FIELDS[0])!!,
            fragments = FilterFragment.Filter.Fragments(
                    filterAttributeFragment = reader.readFragment(FilterFragment.Filter.Fragments.FIELDS[0], AttributeFragmentReader)!!
            )
    )
}
