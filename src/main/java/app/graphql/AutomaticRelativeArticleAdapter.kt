/*
 * Turns a response reader into an AutomaticRelativeArticle from a string field and a fragment read
 * through ArticlePreviewFragmentReader.
 */
package app.graphql

import app.graphql.RelatedArticlesQuery.AutomaticRelativeArticle
import app.graphql.RelatedArticlesQuery.AutomaticRelativeArticle.Fragments as AutomaticRelativeArticleFragments
import com.apollographql.apollo.api.internal.ResponseReader

object AutomaticRelativeArticleAdapter : Function1<ResponseReader, AutomaticRelativeArticle> {
  override fun invoke(reader: ResponseReader): AutomaticRelativeArticle {
    // If either read yields null, the !! assertions throw a NullPointerException.
    return AutomaticRelativeArticle(reader.readString(
          AutomaticRelativeArticle.FIELDS[0])!!, AutomaticRelativeArticleFragments(
          reader.readFragment(AutomaticRelativeArticleFragments.FIELDS[0], ArticlePreviewFragmentReader)!!)
        )
  }
}
