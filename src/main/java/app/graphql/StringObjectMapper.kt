/*
 * Builds a CreditModuleWidgetDataQuery.GetUser: a required typename at index 0, then the company
 * object at index 1 read with ElasticAvailabilityReader, passed on even if null.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object StringObjectMapper : (ResponseReader) -> CreditModuleWidgetDataQuery.GetUser {

    override fun invoke(reader: ResponseReader): CreditModuleWidgetDataQuery.GetUser {
        val responseFields = CreditModuleWidgetDataQuery.GetUser.FIELDS
        val typename = reader.readString(responseFields[0])!!
        val company = reader.readObject(responseFields[1], ElasticAvailabilityReader)
        return CreditModuleWidgetDataQuery.GetUser(typename, company)
    }
}
