/*
 * Builds a CreditModuleWidgetDataQuery.Company from a required string at FIELDS[0] and a nested
 * object at FIELDS[1] read with GetUserMapper; the nested object is passed on without a null
 * check.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object ElasticAvailabilityReader : Function1<ResponseReader, CreditModuleWidgetDataQuery.Company> {
    override fun invoke(reader: ResponseReader): CreditModuleWidgetDataQuery.Company {
        return CreditModuleWidgetDataQuery.Company(
            reader.readString(CreditModuleWidgetDataQuery.Company.FIELDS[0])!!,
            reader.readObject(CreditModuleWidgetDataQuery.Company.FIELDS[1], GetUserMapper)
        )
    }
}
