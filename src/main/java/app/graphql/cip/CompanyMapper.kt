/*
 * Builds GetCipCountQuery.Company from a reader: __typename from fields[0], then the CipPrices
 * object from fields[1] via CipPricesMapper. The !! on each read makes a missing value throw
 * NullPointerException.
 */
package app.graphql.cip

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

object CompanyMapper {
    val instance: (ResponseReader) -> GetCipCountQuery.Company = { responseReader: ResponseReader ->
        val fields: Array<ResponseField> = GetCipCountQuery.Company.fields
        GetCipCountQuery.Company(
            typename = responseReader.readString(fields[0])!!,
            cipPrices = responseReader.readObject(
                fields[1], CipPricesMapper.instance
            )!!
        )
    }
}
