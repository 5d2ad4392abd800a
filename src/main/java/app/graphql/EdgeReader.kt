/*
 * Builds GetCompanyForBonusModuleQuery.GetUser from a reader: the string at field 0 must be
 * present, and field 1 is read through BonusModuleCompanyReader and stays nullable.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object EdgeReader : (ResponseReader) -> GetCompanyForBonusModuleQuery.GetUser {
    override fun invoke(reader: ResponseReader): GetCompanyForBonusModuleQuery.GetUser = GetCompanyForBonusModuleQuery.GetUser(
        reader.readString(GetCompanyForBonusModuleQuery.GetUser.FIELDS[0])!!,
        // The company object is optional and may be absent.
        reader.readObject(GetCompanyForBonusModuleQuery.GetUser.FIELDS[1], BonusModuleCompanyReader),
    )
}
