/*
 * Builds GetCipCountQuery.PageInfo from a reader: __typename from fields[0], required via !!, and
 * itemCount from fields[1] through NullChecks.getNonNull, matching the companion array's order.
 */
package app.graphql.cip

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader
import app.device.NullChecks

object PageInfoMapper {
    val instance: (ResponseReader) -> GetCipCountQuery.PageInfo = { responseReader: ResponseReader ->
        val fields: Array<ResponseField> = GetCipCountQuery.PageInfo.fields
        GetCipCountQuery.PageInfo(
            typename = responseReader.readString(fields[0])!!,
            itemCount = NullChecks.getNonNull(responseReader, fields[1])
        )
    }
}
