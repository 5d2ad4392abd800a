/*
 * Reads a CreditModuleWidgetDataQuery.CreditModule: a required __typename at field 0, then the
 * object at field 1 read by LocationMapper, which is passed on as read and may be null.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object GetUserMapper : (ResponseReader) -> CreditModuleWidgetDataQuery.CreditModule {
    override fun invoke(reader: ResponseReader): CreditModuleWidgetDataQuery.CreditModule {
        val fields = CreditModuleWidgetDataQuery.CreditModule.FIELDS
        val typename = reader.readString(fields[0])!!
        return CreditModuleWidgetDataQuery.CreditModule(typename, reader.readObject(fields[1], LocationMapper))
    }
}
