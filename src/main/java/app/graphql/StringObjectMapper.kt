package app.graphql

object StringObjectMapper : (s3.l_2) -> CreditModuleWidgetDataQuery.GetUser {

    /**
     * company is optional and stays null when absent. Only a missing typename throws.
     */
    override fun invoke(reader: s3.l_2): CreditModuleWidgetDataQuery.GetUser {
        val responseFields = CreditModuleWidgetDataQuery.GetUser.FIELDS
        val typename = reader.c(responseFields[0])!!
        val company = reader.h(responseFields[1], ElasticAvailabilityReader)
        return CreditModuleWidgetDataQuery.GetUser(typename, company)
    }
}
