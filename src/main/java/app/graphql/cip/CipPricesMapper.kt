package app.graphql.cip

object CipPricesMapper {
    /**
     * Indexes follow CipPrices.fields order; a null __typename or pageInfo throws.
     */
    val instance: (s3.l_2) -> GetCipCountQuery.CipPrices = { responseReader: s3.l_2 ->
        val fields: Array<q3.p_2> = GetCipCountQuery.CipPrices.fields
        GetCipCountQuery.CipPrices(
            typename = responseReader.c(fields[0])!!,
            pageInfo = responseReader.h(fields[1], PageInfoMapper.instance)!!
        )
    }
}
