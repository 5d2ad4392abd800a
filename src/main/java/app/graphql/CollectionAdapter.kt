package app.graphql

import app.category.ElasticArticleFragment
import com.apollographql.apollo.api.internal.ResponseReader
object CollectionAdapter : Function1<ResponseReader, GetElasticArticleByIdQuery.ElasticArticleById> {
    override fun invoke(responseReader: ResponseReader): GetElasticArticleByIdQuery.ElasticArticleById {
        val reader = responseReader
        val typename = reader.readString(GetElasticArticleByIdQuery.ElasticArticleById.FIELDS[0])!!
        // The read is forced with !! and then cast. A null result throws NullPointerException, and
        // any type other than ElasticArticleFragment throws ClassCastException.
        val readBlock = reader.readFragment(
            GetElasticArticleByIdQuery.ElasticArticleById.Fragments.FIELDS[0],
            ElasticArticleFragmentReader
        )!!
        val elasticArticleFragment = readBlock as ElasticArticleFragment
        val fragments = GetElasticArticleByIdQuery.ElasticArticleById.Fragments(elasticArticleFragment)
        return GetElasticArticleByIdQuery.ElasticArticleById(typename, fragments)
    }
}
