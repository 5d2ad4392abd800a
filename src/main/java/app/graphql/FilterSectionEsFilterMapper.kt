/*
 * Builds an EsFilter from a ResponseReader: it reads __typename, then passes the reader to
 * FilterSectionFragment.read and wraps the result in Fragments.
 */
package app.graphql

import app.category.FilterSectionFragment
import com.apollographql.apollo.api.internal.ResponseReader

public object FilterSectionEsFilterMapper : Function1<ResponseReader, GetFilterSectionByCategoryIdQuery.EsFilter> {
  public override fun invoke(reader: ResponseReader): GetFilterSectionByCategoryIdQuery.EsFilter {
    val RESPONSE_FIELDS = GetFilterSectionByCategoryIdQuery.EsFilter.RESPONSE_FIELDS
    val __typename = reader.readString(RESPONSE_FIELDS[0])!!
    // The fragment is read under Fragments.FIELDS[0]; a null result makes !! throw
    // NullPointerException.
    val filterSectionFragment = reader.readFragment(
        GetFilterSectionByCategoryIdQuery.EsFilter.Fragments.FIELDS[0]) {
      FilterSectionFragment.read(it)
    }!!
    return GetFilterSectionByCategoryIdQuery.EsFilter(__typename = __typename,
        fragments = GetFilterSectionByCategoryIdQuery.EsFilter.Fragments(filterSectionFragment =
        filterSectionFragment))
  }
}
