/*
 * Builds a CategoryTreeFragment.TopMedia from a response object. __typename is read first, then
 * the first fragment field through DelegateToFragmentReader, and both reach the constructor
 * through a Fragments wrapper.
 */
package app.category

import com.apollographql.apollo.api.internal.ResponseReader

object MediaWrapperParser : Function1<ResponseReader, CategoryTreeFragment.TopMedia> {
    override fun invoke(from: ResponseReader): CategoryTreeFragment.TopMedia {
        val creator = CategoryTreeFragment.TopMedia;

        val _typename = from.readString(creator.FIELDS.get(0))!!;
        val fragmentsCreator = CategoryTreeFragment.TopMedia.Fragments;
        // A null fragment throws at `!!`, like a missing __typename above.
        val _mediaFragment = from.readFragment(fragmentsCreator.FIELDS.get(0), DelegateToFragmentReader)!!;
        val _fragments = CategoryTreeFragment.TopMedia.Fragments(_mediaFragment);

        val builder = CategoryTreeFragment.TopMedia(_typename,_fragments);

        return builder;
    }
}
