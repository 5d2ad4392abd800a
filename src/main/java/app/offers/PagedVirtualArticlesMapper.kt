/*
 * Builds the paged object of GetMyOffersCountQuery from its __typename and its edges list, with
 * each edge read through EdgeFieldReader.
 */
package app.offers

import com.apollographql.apollo.api.internal.ResponseReader

object PagedVirtualArticlesMapper : Function1<ResponseReader, GetMyOffersCountQuery.PagedVirtualArticlesOfMyOffer> {
    override fun invoke(reader: ResponseReader): GetMyOffersCountQuery.PagedVirtualArticlesOfMyOffer {
        val responseFields = GetMyOffersCountQuery.PagedVirtualArticlesOfMyOffer.RESPONSE_FIELDS
        // A missing __typename makes the !! throw.
        val __typename = reader.readString(responseFields[0])!!
        // every entry of the edges list is required
        val edges = reader.readList(responseFields[1], EdgeFieldReader)!!.map { it!! }
        return GetMyOffersCountQuery.PagedVirtualArticlesOfMyOffer(__typename, edges)
    }
}
