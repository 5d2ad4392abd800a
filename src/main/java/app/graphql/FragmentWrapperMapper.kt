/*
 * Builds a GetCategoryByKeyQuery.Node from the typename and a fragment read by
 * CategoryFragmentMapper, wrapped in Node.Fragments. If either value is missing, the !! throws
 * NullPointerException.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import app.category.CategoryFragment

// Reads a category node together with its fragment.
object FragmentWrapperMapper : Function1<ResponseReader, Any> {
  override fun invoke(reader: ResponseReader): Any {
    val typename = reader.readString(GetCategoryByKeyQuery.Node.FIELDS[0])!!
    val parentCategoryFragment = reader.readFragment(GetCategoryByKeyQuery.Node.Fragments.FIELDS[0],
        CategoryFragmentMapper)!!
    return GetCategoryByKeyQuery.Node(typename, GetCategoryByKeyQuery.Node.Fragments(parentCategoryFragment))
  }
}
