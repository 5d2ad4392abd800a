package app.graphql.cip

/**
 * Reads typename, then CipPrices, by FIELDS index; either one missing throws NullPointerException.
 */
object CompanyAdapter : Function1<s3.l_2, GetCipsQuery.Company> {
    override fun invoke(reader: s3.l_2): GetCipsQuery.Company {
        val fields = GetCipsQuery.Company.Companion.FIELDS
        val typename: String = reader.c(fields[0])!!
        val cipPrices: GetCipsQuery.CipPrices = reader.h(fields[1], CipPricesAdapter)!!
        return GetCipsQuery.Company(
            typename = typename,
            cipPrices = cipPrices
        )
    }
}
