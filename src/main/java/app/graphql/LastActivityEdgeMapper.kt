/*
 * Builds GetArticleByEanQuery.ElasticArticleByEan from its __typename and an
 * elasticArticleFragment read by LastActivityFragmentMapper. A null typename or fragment makes the
 * `!!` throw.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object LastActivityEdgeMapper : Function1<ResponseReader, GetArticleByEanQuery.ElasticArticleByEan> {
  override fun invoke(reader: ResponseReader): GetArticleByEanQuery.ElasticArticleByEan {
    return GetArticleByEanQuery.ElasticArticleByEan(
        __typename = reader.readString(GetArticleByEanQuery.ElasticArticleByEan.FIELDS[0])!!,
        fragments = GetArticleByEanQuery.ElasticArticleByEan.Fragments(
            elasticArticleFragment = reader.readFragment(
                GetArticleByEanQuery.ElasticArticleByEan.Fragments.FIELDS[0],
                LastActivityFragmentMapper)!!
        )
    )
  }
}
