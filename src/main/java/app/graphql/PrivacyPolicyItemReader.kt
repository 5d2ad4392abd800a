/*
 * Reads one GetPrivacyPolicyQuery.PrivacyPolicy list item by passing its object to
 * WrappedRecordMapper.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object PrivacyPolicyItemReader : (ResponseReader.ListItemReader) -> GetPrivacyPolicyQuery.PrivacyPolicy {
    override fun invoke(reader: ResponseReader.ListItemReader): GetPrivacyPolicyQuery.PrivacyPolicy = reader.readObject(WrappedRecordMapper)
}
