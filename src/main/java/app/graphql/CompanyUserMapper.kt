/*
 * Builds a GetCategoryByKeyQuery.ChildrenConnection by position in its FIELDS: the __typename at
 * 0, the page info object read by CountReader at 1, and the edges list read by ObjectFieldReader
 * at 2. If the typename, the page info or the list is missing, the !! throws.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object CompanyUserMapper : (ResponseReader) -> GetCategoryByKeyQuery.ChildrenConnection {
    override fun invoke(reader: ResponseReader): GetCategoryByKeyQuery.ChildrenConnection {
        val fields = GetCategoryByKeyQuery.ChildrenConnection.FIELDS
        val typename = reader.readString(fields[0])!!
        val pageInfo: GetCategoryByKeyQuery.PageInfo = reader.readObject(fields[1], CountReader)!!
        // Every edge in the list must be present
        val edges: List<GetCategoryByKeyQuery.Edge> = reader.readList(fields[2], ObjectFieldReader)!!.map { it!! }
        return GetCategoryByKeyQuery.ChildrenConnection(typename, pageInfo, edges)
    }
}
