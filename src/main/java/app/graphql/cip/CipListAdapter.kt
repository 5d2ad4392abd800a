/*
 * Reads a GetCipPriceByElasticArticleIDsQuery.Company from a response reader. It takes the
 * typename from fields[0] and the price list from fields[1], mapping each list item through
 * CompanyDataMapper.instance.
 */
package app.graphql.cip

import com.apollographql.apollo.api.internal.ResponseReader

object CipListAdapter : Function1<ResponseReader, GetCipPriceByElasticArticleIDsQuery.Company> {
    override fun invoke(reader: ResponseReader): GetCipPriceByElasticArticleIDsQuery.Company {
        val fields = GetCipPriceByElasticArticleIDsQuery.Company.fields
        val typename: String = reader.readString(fields[0])!!
        val selectedArticlesPrices: List<GetCipPriceByElasticArticleIDsQuery.SelectedArticlesPrice?> =
            reader.readList(fields[1]) { CompanyDataMapper.instance(it)!! }!!
        return GetCipPriceByElasticArticleIDsQuery.Company(
            typename = typename,
            selectedArticlesPrices = selectedArticlesPrices
                .map { it!! }
        )
    }
}
