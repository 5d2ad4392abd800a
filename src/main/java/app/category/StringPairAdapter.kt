/*
 * Reads one list item as a PersonDetailFragment.Phone object. Its typename and phone strings are
 * both required, so a null in either one throws.
 */
package app.category

import com.apollographql.apollo.api.internal.ResponseReader

object StringPairAdapter : Function1<ResponseReader.ListItemReader, PersonDetailFragment.Phone> {
    override fun invoke(reader: ResponseReader.ListItemReader) = reader.readObject {
        PersonDetailFragment.Phone(
            __typename = it.readString(PersonDetailFragment.Phone.fields[0])!!,
            phone = it.readString(PersonDetailFragment.Phone.fields[1])!!
        )
    }
}
