package app.category

import fragment.CollectionFragment.EmailFragment
import json.stream.l_2

/**
 * Both values are required; a null email throws NullPointerException through !!.
 */
object ReadKeyValuePair : Function1<l_2, EmailFragment> {
  override fun invoke(reader: l_2): EmailFragment {
    val fields = EmailFragment.fields
    val typename = reader.c(fields[0])!!
    val email = reader.c(fields[1])!!
    return EmailFragment(typename, email)
  }
}
