package app.graphql

import app.category.NfcIdentifiersFragment
import kotlin.jvm.internal.Lambda

internal object CreditClaimMapper :
  Lambda<NfcIdentifiersFragment>(1),
  (s3.l_2) -> NfcIdentifiersFragment {
  override fun invoke(reader: s3.l_2): NfcIdentifiersFragment {
    val fields = NfcIdentifiersFragment.FIELDS

    val name0 = reader.c(fields[0])!!

    // fields[0] and fields[1] are required; fields[2] may come back null and is passed through.
    val name1 = reader.e(fields[1])!!

    val name2 = reader.c(fields[2])

    return NfcIdentifiersFragment(name0, name1, name2)
  }
}
