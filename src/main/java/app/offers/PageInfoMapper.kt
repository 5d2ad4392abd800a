package app.offers

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Builds a GetMyOffersCountQuery.Node. If typename or id_virtual_article is null, !! throws.
 */
object PageInfoMapper: Function1<ResponseReader, GetMyOffersCountQuery.Node> {
	override fun invoke(reader: ResponseReader): GetMyOffersCountQuery.Node {
		return GetMyOffersCountQuery.Node(
			__typename = reader.readString(GetMyOffersCountQuery.Node.RESPONSE_FIELDS[0])!!,
			id_virtual_article = reader.readInt(GetMyOffersCountQuery.Node.RESPONSE_FIELDS[1])!!
		)
	}
}
