package app.graphql

object CompanyMapper : (s3.l_2) -> AreItemsInPelvoToQuery.GetUser {
    override fun invoke(reader: s3.l_2): AreItemsInPelvoToQuery.GetUser {
        val fields = AreItemsInPelvoToQuery.GetUser.FIELDS
        val typename = reader.c(fields[0])!!
        // A null list throws; elements are not checked for null.
        return AreItemsInPelvoToQuery.GetUser(typename, reader.g(fields[1], ArticleFieldReader)!!)
    }
}
