package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object WrapperFragmentMapper : Function1<ResponseReader, GetCompanyForBonusModuleQuery.BonusModule> {
  override fun invoke(reader: ResponseReader): GetCompanyForBonusModuleQuery.BonusModule {
    val __typename = reader.readString(GetCompanyForBonusModuleQuery.BonusModule.FIELDS[0])!!
    // The fragment field comes from Fragments.FIELDS, not BonusModule.FIELDS. Its contents are
    // parsed into a BonusModuleFragment.
    val detailsFragment = reader.readFragment(
        GetCompanyForBonusModuleQuery.BonusModule.Fragments.FIELDS[0], CategoryMetadataFragmentMapper)!!
    return GetCompanyForBonusModuleQuery.BonusModule(__typename,
        GetCompanyForBonusModuleQuery.BonusModule.Fragments(detailsFragment))
  }
}
