/*
 * Reads a ContactCategoryFragment.Business from __typename and one required Int, by position in
 * that class's FIELDS; a null for either throws at !!.
 */
package app.category

import com.apollographql.apollo.api.internal.ResponseReader

object TypenameCountReader : Function1<ResponseReader, ContactCategoryFragment.Business> {
    override fun invoke(reader: ResponseReader) = with(ContactCategoryFragment.Business) {
        ContactCategoryFragment.Business(
            reader.readString(FIELDS[0])!!,
            reader.readInt(FIELDS[1])!!
        )
    }
}
