/*
 * Builds an EvreVelFragment.CartItem from a required string in its first field and a
 * CartItemFragment read through PageReader.
 */
package app.cart

import com.apollographql.apollo.api.internal.ResponseReader

internal object PageGroupReader : Function1<ResponseReader, Any> {
  override operator fun invoke(reader: ResponseReader): Any = EvreVelFragment.CartItem(
    reader.readString(EvreVelFragment.CartItem.fields[0])!!,
    EvreVelFragment.CartItem.Fragments(
      reader.readFragment(EvreVelFragment.CartItem.Fragments.fields[0], PageReader)!! as CartItemFragment
    )
  )
}
