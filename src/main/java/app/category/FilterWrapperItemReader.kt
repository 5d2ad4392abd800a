/*
 * Reads one FilterSectionFragment.Filter: its typename, then a fragment read by
 * ElasticPreviewReader. A null typename or fragment throws NullPointerException.
 */
package app.category

import com.apollographql.apollo.api.internal.ResponseReader

val FilterWrapperItemReader = { reader: ResponseReader ->
    FilterSectionFragment.Filter(
            __typename = reader.readString(FilterSectionFragment.Filter.FIELDS[0])!!,
            fragments = FilterSectionFragment.Filter.Fragments(
                    reader.readFragment(FilterSectionFragment.Filter.Fragments.FIELDS[0], ElasticPreviewReader)!!
            )
    )
}
