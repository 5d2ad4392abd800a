package app.graphql

object GetUserMapper : (s3.l_2) -> CreditModuleWidgetDataQuery.CreditModule {
    override fun invoke(reader: s3.l_2): CreditModuleWidgetDataQuery.CreditModule {
        val fields = CreditModuleWidgetDataQuery.CreditModule.FIELDS
        // A missing typename throws here, before the second field is read.
        val typename = reader.c(fields[0])!!
        // The second field has no null assertion, so a missing value passes through as null.
        return CreditModuleWidgetDataQuery.CreditModule(typename, reader.h(fields[1], LocationMapper))
    }
}
