/*
 * Turns one item of an edges list into a GetMyOffersCountQuery.Edge by reading the item as an
 * object and passing it to EdgeMapper.
 */
package app.offers

import com.apollographql.apollo.api.internal.ResponseReader

object EdgeFieldReader : Function1<ResponseReader.ListItemReader, GetMyOffersCountQuery.Edge> {
	override fun invoke(t: ResponseReader.ListItemReader): GetMyOffersCountQuery.Edge {
		return t.readObject(EdgeMapper)
	}
}
