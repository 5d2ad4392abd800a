package app.category

import com.apollographql.apollo.api.internal.ResponseReader

object MediaWrapperParser : Function1<ResponseReader, ElasticCategoryBusinessFragment.TopMedia> {
    override fun invoke(from: ResponseReader): ElasticCategoryBusinessFragment.TopMedia {
        val creator = ElasticCategoryBusinessFragment.TopMedia;

        val _typename = from.readString(creator.fields.get(0))!!;
        val fragmentsCreator = ElasticCategoryBusinessFragment.TopMedia.Fragments;
        // This read uses the first Fragments field, so reordering that array would hand
        // DelegateToFragmentReader the wrong field. The !! rejects null.
        val _mediaFragment = from.readFragment(fragmentsCreator.fields.get(0), DelegateToFragmentReader)!!;
        val _fragments = ElasticCategoryBusinessFragment.TopMedia.Fragments(_mediaFragment);

        val builder = ElasticCategoryBusinessFragment.TopMedia(_typename,_fragments);

        return builder;
    }
}
