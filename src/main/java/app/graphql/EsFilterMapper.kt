package app.graphql

object EsFilterMapper : Function1<s3.l_2.a_2, GetArticlesWithCategoryByIdsQuery.ElasticArticleNode?> {

    /**
     * The nullable cast lets a null list element through without throwing.
     */
    override operator fun invoke(reader: s3.l_2.a_2): GetArticlesWithCategoryByIdsQuery.ElasticArticleNode? =
        reader.b(CategoryByKeyReader2) as GetArticlesWithCategoryByIdsQuery.ElasticArticleNode?
}
