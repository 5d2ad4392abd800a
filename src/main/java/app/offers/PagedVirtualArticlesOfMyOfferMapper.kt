/*
 * Builds the root page object of GetLimitedVirtualArticlesQuery from the reader that
 * DataFieldMapper passes in. It reads __typename, then the pageInfo object through ArticleIdMapper
 * and the edges list through VirtualArticleDataReader, following RESPONSE_FIELDS order. A null
 * list or any null item in it throws through !!.
 */
package app.offers

import com.apollographql.apollo.api.internal.ResponseReader

object PagedVirtualArticlesOfMyOfferMapper :
	Function1<ResponseReader, GetLimitedVirtualArticlesQuery.PagedVirtualArticlesOfMyOffer> {
	override fun invoke(reader: ResponseReader): GetLimitedVirtualArticlesQuery.PagedVirtualArticlesOfMyOffer {
		return GetLimitedVirtualArticlesQuery.PagedVirtualArticlesOfMyOffer(
			__typename = reader.readString(GetLimitedVirtualArticlesQuery.PagedVirtualArticlesOfMyOffer.RESPONSE_FIELDS[0])!!,
			pageInfo = reader.readObject(GetLimitedVirtualArticlesQuery.PagedVirtualArticlesOfMyOffer.RESPONSE_FIELDS[1], ArticleIdMapper)!!,
			edges = reader.readList(GetLimitedVirtualArticlesQuery.PagedVirtualArticlesOfMyOffer.RESPONSE_FIELDS[2], VirtualArticleDataReader)!!.map { it!! }
		)
	}

}
