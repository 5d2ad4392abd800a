/*
 * Builds an EvreVelFragment.Entity from a required string in its first field plus an
 * AccessRightFragment read through ValueReader.
 */
package app.cart

import com.apollographql.apollo.api.internal.ResponseReader

internal object ChapterReader : Function1<ResponseReader, Any> {
  override operator fun invoke(reader: ResponseReader): Any = EvreVelFragment.Entity(
    reader.readString(EvreVelFragment.Entity.fields[0])!!,
    EvreVelFragment.Entity.Fragments(
      reader.readFragment(EvreVelFragment.Entity.Fragments.fields[0], ValueReader)!! as AccessRightFragment
    )
  )
}
