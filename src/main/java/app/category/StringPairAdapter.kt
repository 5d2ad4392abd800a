package app.category

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads one list element as a phone entry. A missing __typename or tel throws through !!.
 */
object StringPairAdapter : Function1<ResponseReader.ListItemReader, PersonDetailFragment.PhoneFragment> {
    override fun invoke(reader: ResponseReader.ListItemReader) = reader.readObject {
        PersonDetailFragment.PhoneFragment(
            __typename = it.readString(PersonDetailFragment.PhoneFragment.FIELDS[0])!!,
            tel = it.readString(PersonDetailFragment.PhoneFragment.FIELDS[1])!!
        )
    }
}
