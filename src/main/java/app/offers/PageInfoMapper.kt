package app.offers

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Builds a GetMyOffersCountQuery.Node. If typename or itemCount is null, !! throws.
 */
object PageInfoMapper: Function1<ResponseReader, GetMyOffersCountQuery.Node> {
	override fun invoke(reader: ResponseReader): GetMyOffersCountQuery.Node {
		return GetMyOffersCountQuery.Node(
			typename = reader.readString(GetMyOffersCountQuery.Node.RESPONSE_FIELDS[0])!!,
			itemCount = reader.readInt(GetMyOffersCountQuery.Node.RESPONSE_FIELDS[1])!!
		)
	}
}
