/*
 * Reads an NFCIdentifiersFragment from a response reader. The string at index 0 and the Int at
 * index 1 must be present, since !! throws on null, while the string at index 2 may be null.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import app.category.NFCIdentifiersFragment
import kotlin.jvm.internal.Lambda

internal object CreditClaimMapper :
  Lambda<NFCIdentifiersFragment>(1),
  (ResponseReader) -> NFCIdentifiersFragment {
  override fun invoke(reader: ResponseReader): NFCIdentifiersFragment {
    val fields = NFCIdentifiersFragment.fields

    val name0 = reader.readString(fields[0])!!

    val name1 = reader.readInt(fields[1])!!

    val name2 = reader.readString(fields[2])

    return NFCIdentifiersFragment(name0, name1, name2)
  }
}
