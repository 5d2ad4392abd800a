/*
 * Builds PersonDetailFragment.Email from the first two entries of Email.fields. It throws
 * NullPointerException if either string is null.
 */
package app.category

import com.apollographql.apollo.api.internal.ResponseReader
object ReadKeyValuePair : Function1<ResponseReader, PersonDetailFragment.Email> {
  override fun invoke(reader: ResponseReader): PersonDetailFragment.Email {
    val fields = PersonDetailFragment.Email.fields
    val typename = reader.readString(fields[0])!!
    val email = reader.readString(fields[1])!!
    return PersonDetailFragment.Email(typename, email)
  }
}
