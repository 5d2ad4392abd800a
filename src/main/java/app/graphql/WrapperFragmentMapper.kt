package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object WrapperFragmentMapper : Function1<ResponseReader, WrapperFragmentQuery.WrapperFragment> {
  override fun invoke(reader: ResponseReader): WrapperFragmentQuery.WrapperFragment {
    val __typename = reader.readString(WrapperFragmentQuery.WrapperFragment.FIELDS[0])!!
    // The fragment field comes from Fragments.FIELDS, not WrapperFragment.FIELDS. Its contents are
    // parsed into a DetailsFragment.
    val detailsFragment = reader.readFragment(
        WrapperFragmentQuery.WrapperFragment.Fragments.FIELDS[0], CategoryMetadataFragmentMapper)!!
    return WrapperFragmentQuery.WrapperFragment(__typename,
        WrapperFragmentQuery.WrapperFragment.Fragments(detailsFragment))
  }
}
