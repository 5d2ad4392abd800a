package app.graphql

object CategoryMapper : Function1<s3.l_2.a_2, GetContactCategoryByIdQuery.Edge?> {

    /**
     * The nullable cast lets a null edge through without throwing.
     */
    override operator fun invoke(reader: s3.l_2.a_2): GetContactCategoryByIdQuery.Edge? =
        reader.b(CategoryMainInfoDataReader) as GetContactCategoryByIdQuery.Edge?
}
