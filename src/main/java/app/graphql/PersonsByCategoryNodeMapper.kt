package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object PersonsByCategoryNodeMapper : Function1<ResponseReader, PersonsByCategoryQuery.Node> {
  override fun invoke(reader: ResponseReader): PersonsByCategoryQuery.Node {
    val __typename = reader.readString(PersonsByCategoryQuery.Node.FIELDS[0])!!
    // The fragment is read with Fragments.FIELDS and is required, so a null result from
    // LastActivityFragmentReader throws.
    return PersonsByCategoryQuery.Node(__typename,
        PersonsByCategoryQuery.Node.Fragments(reader.readFragment(
            PersonsByCategoryQuery.Node.Fragments.FIELDS[0],
            LastActivityFragmentReader)!!))
  }
}
