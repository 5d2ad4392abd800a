package app.graphql

import app.category.InformationFragment

// Reads a privacy policy together with its fragment.
object WrappedRecordMapper : Function1<s3.l_2, Any> {
  override fun invoke(reader: s3.l_2): Any {
    // Same shape as WrappedFragmentMapper: typename first, then the fragment, and `!!` rejects
    // either one missing.
    val typename = reader.c(GetPrivacyPolicyQuery.PrivacyPolicy.FIELDS[0])!!
    val informationFragment = reader.a(GetPrivacyPolicyQuery.PrivacyPolicy.Fragments.FIELDS[0],
        InformationFragmentMapper)!! as InformationFragment
    return GetPrivacyPolicyQuery.PrivacyPolicy(typename,
        GetPrivacyPolicyQuery.PrivacyPolicy.Fragments(informationFragment))
  }
}
