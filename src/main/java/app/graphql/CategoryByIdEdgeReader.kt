/*
 * Builds a GetCategoryByIdQuery.Edge from a response reader: it reads the edge's __typename, then
 * hands the node object to EdgeNodeMapper.
 */
package app.graphql

import app.graphql.GetCategoryByIdQuery.Edge
import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

object CategoryByIdEdgeReader : Lambda<GetCategoryByIdQuery.Edge>(1),
		(ResponseReader) -> GetCategoryByIdQuery.Edge{
	override fun invoke(reader: ResponseReader) : GetCategoryByIdQuery.Edge{
		val __typename : String = reader.readString(GetCategoryByIdQuery.Edge.RESPONSE_FIELDS[0]) !!
		// Both fields are required, so a missing or null value makes !! throw
		// NullPointerException.
		val node : GetCategoryByIdQuery.Node = reader.readObject(
			GetCategoryByIdQuery.Edge.RESPONSE_FIELDS[1],
			EdgeNodeMapper) !!
		return GetCategoryByIdQuery.Edge(__typename, node)
	}
}
