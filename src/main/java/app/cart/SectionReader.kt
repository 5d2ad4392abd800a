/*
 * Builds an EvreVelFragment.AccessRight from a required string in its first field and an
 * AccessRightFragment read through DelegatingReader. A missing value for either throws
 * NullPointerException.
 */
package app.cart

import com.apollographql.apollo.api.internal.ResponseReader

internal object SectionReader : Function1<ResponseReader, Any> {
  override operator fun invoke(reader: ResponseReader): Any = EvreVelFragment.AccessRight(
    reader.readString(EvreVelFragment.AccessRight.fields[0])!!,
    EvreVelFragment.AccessRight.Fragments(
      reader.readFragment(EvreVelFragment.AccessRight.Fragments.fields[0],
          DelegatingReader)!! as AccessRightFragment
    )
  )
}
