/*
 * Builds an ElasticArticleById from a response reader. The __typename string is read first, then
 * the fragment through ElasticArticleReader, which is wrapped in Fragments and passed along with
 * the typename. A null typename or fragment throws NullPointerException at !!.
 */
package app.graphql

import app.category.ElasticArticleFragment
import com.apollographql.apollo.api.internal.ResponseReader
object CollectionAdapter : Function1<ResponseReader, GetArticleByIdQuery.ElasticArticleById> {
    override fun invoke(responseReader: ResponseReader): GetArticleByIdQuery.ElasticArticleById {
        val reader = responseReader
        val typename = reader.readString(GetArticleByIdQuery.ElasticArticleById.FIELDS[0])!!
        val readBlock = reader.readFragment(
            GetArticleByIdQuery.ElasticArticleById.Fragments.FIELDS[0],
            ElasticArticleReader
        )!!
        val elasticArticleFragment = readBlock
        val fragments = GetArticleByIdQuery.ElasticArticleById.Fragments(elasticArticleFragment)
        return GetArticleByIdQuery.ElasticArticleById(typename, fragments)
    }
}
