/*
 * Builds a PersonDetailFragment.Category from the first two entries of its fields, type name and
 * then name, throwing through !! if either is null.
 */
package app.category

import com.apollographql.apollo.api.internal.ResponseReader
object ItemFragmentMapper : Function1<ResponseReader, PersonDetailFragment.Category> {
  public override fun invoke(reader: ResponseReader): PersonDetailFragment.Category {
    val fields = PersonDetailFragment.Category.fields
    val __typename = reader.readString(fields[0])!!
    val name = reader.readString(fields[1])!!
    return PersonDetailFragment.Category(__typename, name)
  }
}
