package app.graphql.cip

import app.device.NullChecks

object PageInfoMapper {
    /**
     * Indexes 0 and 1 follow PageInfo.fields order; a null __typename throws at the !! assertion.
     */
    val instance: (s3.l_2) -> GetCipCountQuery.PageInfo = { responseReader: s3.l_2 ->
        val fields: Array<q3.p_2> = GetCipCountQuery.PageInfo.fields
        GetCipCountQuery.PageInfo(
            typename = responseReader.c(fields[0])!!,
            itemCount = NullChecks.getNonNull(responseReader, fields[1])
        )
    }
}
