package app.graphql

object CompanyUserMapper : (s3.l_2) -> GetCategoryByKeyQuery.ChildrenConnection {
    override fun invoke(reader: s3.l_2): GetCategoryByKeyQuery.ChildrenConnection {
        val fields = GetCategoryByKeyQuery.ChildrenConnection.FIELDS
        val typename = reader.c(fields[0])!!
        val pageInfo: GetCategoryByKeyQuery.PageInfo = reader.h(fields[1], CountReader)!!
        // Every edge in the list must be present
        val edges: List<GetCategoryByKeyQuery.Edge> = reader.g(fields[2], ObjectFieldReader)!!.map { it!! }
        return GetCategoryByKeyQuery.ChildrenConnection(typename, pageInfo, edges)
    }
}
