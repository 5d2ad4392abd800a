package app.graphql

import app.category.FilterSectionFragment
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Builds EsFilter from __typename plus a FilterSectionFragment parsed from the same reader.
 */
public object MediaFragmentMapper2 : Function1<ResponseReader, FilterSectionByCategoryIdQuery.EsFilter> {
  public override fun invoke(reader: ResponseReader): FilterSectionByCategoryIdQuery.EsFilter {
    val RESPONSE_FIELDS = FilterSectionByCategoryIdQuery.EsFilter.RESPONSE_FIELDS
    val __typename = reader.readString(RESPONSE_FIELDS[0])!!
    // A missing fragment throws a NullPointerException through the !! below.
    val filterSectionFragment = reader.readFragment(
        FilterSectionByCategoryIdQuery.EsFilter.Fragments.RESPONSE_FIELDS[0]) {
      FilterSectionFragment.mapper.parse(it)
    }!!
    return FilterSectionByCategoryIdQuery.EsFilter(__typename = __typename,
        fragments = FilterSectionByCategoryIdQuery.EsFilter.Fragments(filterSectionFragment =
        filterSectionFragment))
  }
}
