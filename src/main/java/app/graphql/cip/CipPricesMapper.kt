/*
 * Builds GetCipCountQuery.CipPrices from a reader: __typename from fields[0], then the pageInfo
 * object from fields[1] via PageInfoMapper. Both reads use !!, so a null value throws.
 */
package app.graphql.cip

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

object CipPricesMapper {
    val instance: (ResponseReader) -> GetCipCountQuery.CipPrices = { responseReader: ResponseReader ->
        val fields: Array<ResponseField> = GetCipCountQuery.CipPrices.fields
        GetCipCountQuery.CipPrices(
            typename = responseReader.readString(fields[0])!!,
            pageInfo = responseReader.readObject(fields[1], PageInfoMapper.instance)!!
        )
    }
}
