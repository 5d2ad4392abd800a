/*
 * Reads one list item as an object through ReadKeyValuePair and returns it typed as
 * PersonDetailFragment.Email.
 */
package app.category

import com.apollographql.apollo.api.internal.ResponseReader

object MediaFragmentReader : (ResponseReader.ListItemReader) -> PersonDetailFragment.Email {
    override fun invoke(reader: ResponseReader.ListItemReader): PersonDetailFragment.Email =
        reader.readObject(ReadKeyValuePair)
}
