/*
 * Reads the CipPrices object of GetCipsQuery in CipPrices.FIELDS order: the typename, then
 * pageInfo through PageInfoAdapter, then the edges list through EdgeReader. Any null value,
 * including a null edge, throws NullPointerException.
 */
package app.graphql.cip

import com.apollographql.apollo.api.internal.ResponseReader

object CipPricesAdapter : Function1<ResponseReader, GetCipsQuery.CipPrices> {
    override fun invoke(reader: ResponseReader): GetCipsQuery.CipPrices {
        val fields = GetCipsQuery.CipPrices.Companion.FIELDS
        val typename: String = reader.readString(fields[0])!!
        val pageInfo: GetCipsQuery.PageInfo = reader.readObject(fields[1], PageInfoAdapter)!!
        val edges: List<GetCipsQuery.Edge?> = reader.readList(fields[2], EdgeReader)!!
        return GetCipsQuery.CipPrices(
            typename = typename,
            pageInfo = pageInfo,
            edges = edges
                .map { it!! }
        )
    }
}
