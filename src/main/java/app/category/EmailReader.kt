/*
 * Reads one PersonPreviewFragment.Email for PersonPreviewFragment.parse; a null typename or email
 * throws NullPointerException.
 */
package app.category

import com.apollographql.apollo.api.internal.ResponseReader

val EmailReader = { reader: ResponseReader ->
    PersonPreviewFragment.Email(
            __typename = reader.readString(PersonPreviewFragment.Email.FIELDS[0])!!,
            email = reader.readString(PersonPreviewFragment.Email.FIELDS[1])!!
    )
}
