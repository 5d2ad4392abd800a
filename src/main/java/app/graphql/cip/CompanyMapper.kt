package app.graphql.cip

object CompanyMapper {
    /**
     * Both fields are required: a null __typename or CipPrices throws at the !! assertion.
     */
    val instance: (s3.l_2) -> GetCipCountQuery.Company = { responseReader: s3.l_2 ->
        val fields: Array<q3.p_2> = GetCipCountQuery.Company.fields
        GetCipCountQuery.Company(
            typename = responseReader.c(fields[0])!!,
            cipPrices = responseReader.h(
                fields[1], CipPricesMapper.instance
            )!!
        )
    }
}
