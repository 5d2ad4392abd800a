/*
 * Reads the Company object that GetCipsQuery's response mapper asks for, using the Company.FIELDS
 * order: the typename, then the nested CipPrices through CipPricesAdapter. A null in either field
 * throws.
 */
package app.graphql.cip

import com.apollographql.apollo.api.internal.ResponseReader

object CompanyAdapter : Function1<ResponseReader, GetCipsQuery.Company> {
    override fun invoke(reader: ResponseReader): GetCipsQuery.Company {
        val fields = GetCipsQuery.Company.Companion.FIELDS
        val typename: String = reader.readString(fields[0])!!
        val cipPrices: GetCipsQuery.CipPrices = reader.readObject(fields[1], CipPricesAdapter)!!
        return GetCipsQuery.Company(
            typename = typename,
            cipPrices = cipPrices
        )
    }
}
