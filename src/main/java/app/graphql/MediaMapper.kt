/*
 * Adapts ContactCategoryFragment.read to a Function1 so it can be passed where a reader function
 * is expected.
 */
package app.graphql

import app.category.ContactCategoryFragment
import com.apollographql.apollo.api.internal.ResponseReader

public object MediaMapper : Function1<ResponseReader, ContactCategoryFragment> {
  public override fun invoke(reader: ResponseReader): ContactCategoryFragment {
    return ContactCategoryFragment.read(reader)
  }
}
