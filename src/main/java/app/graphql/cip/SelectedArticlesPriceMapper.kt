/*
 * Builds one SelectedArticlesPrice from a reader: __typename from fields[0], then the
 * CipPriceFragment read with Fragments.fields[0] and CipPriceFragmentAdapter, wrapped in
 * Fragments. Both reads use !!, so a missing typename or fragment throws NullPointerException
 * rather than producing a partial item.
 */
package app.graphql.cip

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader
import app.cip.price.CipPriceFragment

object SelectedArticlesPriceMapper {
    val instance: (ResponseReader) -> GetCipPriceByElasticArticleIDsQuery.SelectedArticlesPrice = { responseReader: ResponseReader ->
        val fields: Array<ResponseField> = GetCipPriceByElasticArticleIDsQuery.SelectedArticlesPrice.fields
        GetCipPriceByElasticArticleIDsQuery.SelectedArticlesPrice(
            responseReader.readString(fields[0])!!,
            GetCipPriceByElasticArticleIDsQuery.SelectedArticlesPrice.Fragments(
                responseReader.readFragment(
                    GetCipPriceByElasticArticleIDsQuery.SelectedArticlesPrice.Fragments.fields[0],
                    CipPriceFragmentAdapter
                )!!
            )
        )
    }
}
