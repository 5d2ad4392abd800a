package app.graphql

object FragmentReader2 : (s3.l_2.a_2) -> GetPrivacyPolicyQuery.PrivacyPolicy {
    /**
     * Each list item is read as an object through WrappedRecordMapper.
     */
    override fun invoke(reader: s3.l_2.a_2): GetPrivacyPolicyQuery.PrivacyPolicy = reader.b(WrappedRecordMapper)
}
