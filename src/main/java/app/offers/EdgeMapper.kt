/*
 * Builds a GetMyOffersCountQuery.Edge from one reader by taking entries 0, 1 and 2 of its
 * RESPONSE_FIELDS in order; the node object is read through PageInfoMapper, and each !! throws
 * when the reply holds null.
 */
package app.offers

import com.apollographql.apollo.api.internal.ResponseReader

object EdgeMapper : Function1<ResponseReader, GetMyOffersCountQuery.Edge> {
	override fun invoke(reader: ResponseReader): GetMyOffersCountQuery.Edge {
		return GetMyOffersCountQuery.Edge(
			__typename = reader.readString(GetMyOffersCountQuery.Edge.RESPONSE_FIELDS[0])!!,
			cursor = reader.readString(GetMyOffersCountQuery.Edge.RESPONSE_FIELDS[1])!!,
			node = reader.readObject(GetMyOffersCountQuery.Edge.RESPONSE_FIELDS[2], PageInfoMapper)!!
		)
	}
}
