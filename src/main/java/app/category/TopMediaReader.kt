package app.category

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads __typename, then the required media fragment through MediaFragmentReader. A null fragment
 * result throws at !! instead of producing an empty wrapper.
 */
object TopMediaReader : Function1<ResponseReader, PersonDetailFragment.MediaListFragment> {
    override fun invoke(reader: ResponseReader): PersonDetailFragment.MediaListFragment = with(PersonDetailFragment.MediaListFragment) {
        PersonDetailFragment.MediaListFragment(
            reader.readString(FIELDS[0])!!,
            PersonDetailFragment.MediaListFragment.MediaListFragments(
                reader.readFragment(
                    PersonDetailFragment.MediaListFragment.MediaListFragments.FIELDS[0],
                    MediaFragmentReader
                )!!
            )
        )
    }
}
