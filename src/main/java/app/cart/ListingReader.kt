/*
 * Passes the whole reader to the AccessRightFragment constructor, which builds the fragment from
 * it.
 */
package app.cart

import com.apollographql.apollo.api.internal.ResponseReader

internal object ListingReader : Function1<ResponseReader, Any> {
  override operator fun invoke(reader: ResponseReader): Any = AccessRightFragment(reader)
}
