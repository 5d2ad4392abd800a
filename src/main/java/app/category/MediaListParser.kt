/*
 * Builds an ElasticCategoryArticlePreviewFragment.TopMedia from a response object. It reads
 * __typename, then reads the first fragment field with DelegateToItemReaderAlt and wraps it in
 * TopMedia.Fragments. This is the same two-step shape the other wrapper parsers here use.
 */
package app.category

import com.apollographql.apollo.api.internal.ResponseReader

object MediaListParser : Function1<ResponseReader, ElasticCategoryArticlePreviewFragment.TopMedia> {
    override fun invoke(from: ResponseReader): ElasticCategoryArticlePreviewFragment.TopMedia {
        val creator = ElasticCategoryArticlePreviewFragment.TopMedia;

        val _typename = from.readString(creator.FIELDS.get(0))!!;
        val fragmentsCreator = ElasticCategoryArticlePreviewFragment.TopMedia.Fragments;
        // Both reads use `!!`, so either value coming back null aborts with a NullPointerException
        // rather than producing a TopMedia.
        val _mediaFragment = from.readFragment(fragmentsCreator.FIELDS.get(0), DelegateToItemReaderAlt)!!;
        val _fragments = ElasticCategoryArticlePreviewFragment.TopMedia.Fragments(_mediaFragment);

        val builder = ElasticCategoryArticlePreviewFragment.TopMedia(_typename,_fragments);

        return builder
    }
}
