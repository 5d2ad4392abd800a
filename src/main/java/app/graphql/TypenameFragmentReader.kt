/*
 * Reads a GetCategoryByKeyQuery.Edge: FIELDS[0] as a string, FIELDS[1] through
 * FragmentWrapperMapper cast to Node; nulls throw.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

val TypenameFragmentReader = { reader: ResponseReader ->
  GetCategoryByKeyQuery.Edge(
    reader.readString(GetCategoryByKeyQuery.Edge.FIELDS[0])!!,
    reader.readObject(GetCategoryByKeyQuery.Edge.FIELDS[1], FragmentWrapperMapper)!! as GetCategoryByKeyQuery.Node
  )
}
