package app.graphql

object NestedObjectMapper2 : (s3.l_2.a_2) -> CompanyUsersQuery.MobileUser {
    /**
     * Each object is read by EntityMapper. No null check is made here.
     */
    override fun invoke(objectReader: s3.l_2.a_2): CompanyUsersQuery.MobileUser {
        return objectReader.b(EntityMapper)
    }

}
