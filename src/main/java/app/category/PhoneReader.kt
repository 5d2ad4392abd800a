/*
 * Reads one PersonPreviewFragment.Phone for PersonPreviewFragment.parse; the typename and phone
 * are both required non-null strings.
 */
package app.category

import com.apollographql.apollo.api.internal.ResponseReader

val PhoneReader = { reader: ResponseReader ->
    PersonPreviewFragment.Phone(
            __typename = reader.readString(PersonPreviewFragment.Phone.FIELDS[0])!!,
            phone = reader.readString(PersonPreviewFragment.Phone.FIELDS[1])!!
    )
}
