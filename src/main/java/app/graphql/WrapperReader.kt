package app.graphql

object WrapperReader : (s3.l_2) -> GetCompanyForCreditModuleQuery.Company {
    override fun invoke(reader: s3.l_2): GetCompanyForCreditModuleQuery.Company {
        // creditModule stays nullable, so a company without one still reads. A missing __typename
        // throws NullPointerException.
        val fields = GetCompanyForCreditModuleQuery.Company.FIELDS
        return GetCompanyForCreditModuleQuery.Company(
                __typename = reader.c(fields[0])!!,
                creditModule = reader.h(fields[1], CategoryReader))
    }
}
