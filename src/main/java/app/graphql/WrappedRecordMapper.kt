/*
 * Builds GetPrivacyPolicyQuery.PrivacyPolicy from its typename and a fragment read by
 * AccountMapper, wrapped in PrivacyPolicy.Fragments. If either value is null, the !! throws
 * NullPointerException, so callers get an exception rather than a partly filled object.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import app.category.InformationFragment

// Reads a privacy policy together with its fragment.
object WrappedRecordMapper : Function1<ResponseReader, GetPrivacyPolicyQuery.PrivacyPolicy> {
  override fun invoke(reader: ResponseReader): GetPrivacyPolicyQuery.PrivacyPolicy {
    val typename = reader.readString(GetPrivacyPolicyQuery.PrivacyPolicy.FIELDS[0])!!
    val informationFragment = reader.readFragment(GetPrivacyPolicyQuery.PrivacyPolicy.Fragments.FIELDS[0],
        AccountMapper)!!
    return GetPrivacyPolicyQuery.PrivacyPolicy(typename,
        GetPrivacyPolicyQuery.PrivacyPolicy.Fragments(informationFragment))
  }
}
