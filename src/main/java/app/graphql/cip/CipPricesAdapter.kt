package app.graphql.cip

object CipPricesAdapter : Function1<s3.l_2, GetCipsQuery.CipPrices> {
    override fun invoke(reader: s3.l_2): GetCipsQuery.CipPrices {
        val fields = GetCipsQuery.CipPrices.Companion.FIELDS
        val typename: String = reader.c(fields[0])!!
        val pageInfo: GetCipsQuery.PageInfo = reader.h(fields[1], PageInfoAdapter)!!
        // Each element is built through EdgeReader, and a null element throws at the map step
        // below.
        val edges: List<GetCipsQuery.Edge?> = reader.g(fields[2], EdgeReader)!!
        return GetCipsQuery.CipPrices(
            typename = typename,
            pageInfo = pageInfo,
            edges = edges
                .map { it!! }
        )
    }
}
