package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

/**
 * Maps one list element to an ElasticAutoSuggest by delegating to NodeEdgeMapper.
 */
object CategoryDataReader : Lambda<GetAutoSuggestQuery.ElasticAutoSuggest>(1),
		(ResponseReader.ListItemReader) -> GetAutoSuggestQuery.ElasticAutoSuggest{
	override fun invoke(reader: ResponseReader.ListItemReader) : GetAutoSuggestQuery.ElasticAutoSuggest{
		return reader.readObject(NodeEdgeMapper)}
}
