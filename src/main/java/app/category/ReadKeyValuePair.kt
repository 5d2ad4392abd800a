package app.category

import fragment.CollectionFragment.EmailFragment
import com.apollographql.apollo.api.internal.ResponseReader
/**
 * Both values are required; a null email throws NullPointerException through !!.
 */
object ReadKeyValuePair : Function1<ResponseReader, EmailFragment> {
  override fun invoke(reader: ResponseReader): EmailFragment {
    val fields = EmailFragment.fields
    val typename = reader.readString(fields[0])!!
    val email = reader.readString(fields[1])!!
    return EmailFragment(typename, email)
  }
}
