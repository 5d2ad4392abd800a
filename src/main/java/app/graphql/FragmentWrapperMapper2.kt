package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object FragmentWrapperMapper2 : Function1<ResponseReader, ObjectWithTypenameQuery.FragmentWrapper2> {
  override fun invoke(reader: ResponseReader): ObjectWithTypenameQuery.FragmentWrapper2 {
    val __typename = reader.readString(ObjectWithTypenameQuery.FragmentWrapper2.FIELDS[0])!!
    // The fragment is read with Fragments.FIELDS and is required, so a null result from
    // PersonPreviewFragmentReader throws.
    return ObjectWithTypenameQuery.FragmentWrapper2(__typename,
        ObjectWithTypenameQuery.FragmentWrapper2.Fragments(reader.readFragment(
            ObjectWithTypenameQuery.FragmentWrapper2.Fragments.FIELDS[0],
            PersonPreviewFragmentReader)!!))
  }
}
