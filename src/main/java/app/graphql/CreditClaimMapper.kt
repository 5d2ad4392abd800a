package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import app.category.NfcIdentifiersFragment
import kotlin.jvm.internal.Lambda

internal object CreditClaimMapper :
  Lambda<NfcIdentifiersFragment>(1),
  (ResponseReader) -> NfcIdentifiersFragment {
  override fun invoke(reader: ResponseReader): NfcIdentifiersFragment {
    val fields = NfcIdentifiersFragment.FIELDS

    val name0 = reader.readString(fields[0])!!

    // fields[0] and fields[1] are required; fields[2] may come back null and is passed through.
    val name1 = reader.readInt(fields[1])!!

    val name2 = reader.readString(fields[2])

    return NfcIdentifiersFragment(name0, name1, name2)
  }
}
