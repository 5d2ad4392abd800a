/*
 * Reads one InformationFragment from a ResponseReader, taking its five fields in
 * InformationFragment.FIELDS order. The PolicyType and Language values are found by matching each
 * entry's rawValue against the raw string. A null in any of the five fields throws
 * NullPointerException through the !! calls.
 */
package app.graphql

import app.category.InformationFragment
import app.api.graphql.PolicyType
import app.api.graphql.Language
import com.apollographql.apollo.api.internal.ResponseReader

object AccountMapper : (ResponseReader) -> InformationFragment {
  operator override fun invoke(reader: ResponseReader): InformationFragment {
    val F = InformationFragment.FIELDS
    val id = reader.readString(F[0])!!
    val id_user = reader.readInt(F[1])!!
    val typologyRaw = reader.readString(F[2])!!
    // Raw values that match no entry fall back to the enum's unknown entry
    val typology = PolicyType.values().find { it.rawValue == typologyRaw } ?: PolicyType.UNKNOWN__
    val genre = reader.readString(F[3])!!
    val languageRaw = reader.readString(F[4])!!
    val language = Language.values().find { it.rawValue == languageRaw } ?: Language.UNKNOWN__
    return InformationFragment(
      __typename = id,
      id_information = id_user,
      type = typology,
      value = genre,
      language = language
    )
  }
}
