/*
 * Reads one list item as an object through PageGroupReader and casts the result to
 * EvreVelFragment.CartItem.
 */
package app.cart

import com.apollographql.apollo.api.internal.ResponseReader

internal object PageGroupOwnerReader : Function1<ResponseReader.ListItemReader, Any> {
  override operator fun invoke(reader: ResponseReader.ListItemReader): Any =
      reader.readObject(PageGroupReader) as EvreVelFragment.CartItem
}
