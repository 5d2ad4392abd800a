package app.category

import com.apollographql.apollo.api.internal.ResponseReader
object ItemFragmentMapper : Function1<ResponseReader, BusinessModels.CategoryFragment> {
  public override fun invoke(reader: ResponseReader): BusinessModels.CategoryFragment {
    val fields = BusinessModels.CategoryFragment.fields
    // Both strings are required. !! throws NullPointerException if either is null.
    val __typename = reader.readString(fields[0])!!
    val name = reader.readString(fields[1])!!
    return BusinessModels.CategoryFragment(__typename, name)
  }
}
