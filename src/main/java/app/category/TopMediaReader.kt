package app.category

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads __typename, then the required media fragment through TopMediaFragmentReader. A null fragment
 * result throws at !! instead of producing an empty wrapper.
 */
object TopMediaReader : Function1<ResponseReader, PersonDetailFragment.TopMedia> {
    override fun invoke(reader: ResponseReader): PersonDetailFragment.TopMedia = with(PersonDetailFragment.TopMedia) {
        PersonDetailFragment.TopMedia(
            reader.readString(fields[0])!!,
            PersonDetailFragment.TopMedia.Fragments(
                reader.readFragment(
                    PersonDetailFragment.TopMedia.Fragments.fields[0],
                    TopMediaFragmentReader
                )!!
            )
        )
    }
}
