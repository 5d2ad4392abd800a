package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object FragmentsMapper : Function1<ResponseReader, GetFilterByCategoryKeyQuery.EsFilter> {
  override fun invoke(reader: ResponseReader): GetFilterByCategoryKeyQuery.EsFilter {
    // The typename comes from index 0, then the filter fragment is read through filterFragmentReader. A
    // missing fragment throws NullPointerException.
    return GetFilterByCategoryKeyQuery.EsFilter(
        __typename = reader.readString(GetFilterByCategoryKeyQuery.EsFilter.FIELDS[0])!!,
        fragments = GetFilterByCategoryKeyQuery.EsFilter.Fragments(
            filterFragment = reader.readFragment(
                GetFilterByCategoryKeyQuery.EsFilter.Fragments.FIELDS[0], filterFragmentReader)!!
        ))
  }
}
