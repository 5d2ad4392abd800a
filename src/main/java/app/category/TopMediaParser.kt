/*
 * Builds a PersonDetailFragment.TopMedia outside the companion's inline reader. It takes
 * __typename from the type's first descriptor, then reads the fragment through AmountReader using
 * Fragments.fields[0], wraps it, and passes both to the constructor.
 */
package app.category

import com.apollographql.apollo.api.internal.ResponseReader

object TopMediaParser : Function1<ResponseReader, PersonDetailFragment.TopMedia> {
    override fun invoke(from: ResponseReader): PersonDetailFragment.TopMedia {
        val creator = PersonDetailFragment.TopMedia;

        val _typename = from.readString(creator.fields.get(0))!!;
        val fragmentsCreator = PersonDetailFragment.TopMedia.Fragments;
        // Throws a NullPointerException if readFragment returns null, like the __typename read
        // above.
        val _mediaFragment = from.readFragment(fragmentsCreator.fields.get(0), AmountReader)!!;
        val _fragments = PersonDetailFragment.TopMedia.Fragments(_mediaFragment);

        val builder = PersonDetailFragment.TopMedia(_typename,_fragments);

        return builder;
    }
}
