/*
 * Builds GetContactCategoryByKeyQuery.ChildrenConnection from three fields read in FIELDS order:
 * __typename, a page-info object via ChildrenPageInfoReader and an edge list via
 * ChildrenEdgeReader.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

internal object CategoryNodeReader : Lambda<GetContactCategoryByKeyQuery.ChildrenConnection>(1),
    (ResponseReader) -> GetContactCategoryByKeyQuery.ChildrenConnection {
    override fun invoke(reader: ResponseReader): GetContactCategoryByKeyQuery.ChildrenConnection {
        val fields = GetContactCategoryByKeyQuery.ChildrenConnection.FIELDS
        val __typename = reader.readString(fields[0])!!
        val pageInfo = reader.readObject(fields[1], ChildrenPageInfoReader)!!
        // A null list or any null edge throws NullPointerException.
        val edges = reader.readList(fields[2], ChildrenEdgeReader)!!.map { it!! }
        return GetContactCategoryByKeyQuery.ChildrenConnection(__typename, pageInfo, edges)
    }
}
