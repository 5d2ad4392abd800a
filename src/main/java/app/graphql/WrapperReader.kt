/*
 * Builds a GetCompanyForCreditModuleQuery.Company from a ResponseReader. The !! makes __typename
 * at FIELDS[0] required, while creditModule comes from CategoryReader at FIELDS[1] and may be
 * null.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object WrapperReader : (ResponseReader) -> GetCompanyForCreditModuleQuery.Company {
    override fun invoke(reader: ResponseReader): GetCompanyForCreditModuleQuery.Company {
        val fields = GetCompanyForCreditModuleQuery.Company.FIELDS
        return GetCompanyForCreditModuleQuery.Company(
                __typename = reader.readString(fields[0])!!,
                creditModule = reader.readObject(fields[1], CategoryReader))
    }
}
