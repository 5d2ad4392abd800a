package app.graphql

import app.category.ElasticArticlePreview

/**
 * Exposes ElasticArticlePreview.mapper as a Function1 over s3.l_2.
 */
object ModelDelegateMapper : Function1<s3.l_2, Any> {
  override fun invoke(reader: s3.l_2): Any = ElasticArticlePreview.mapper.map(reader)
}
