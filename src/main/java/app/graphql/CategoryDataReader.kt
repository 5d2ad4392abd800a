package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

/**
 * Maps one list element to an ItemDetailFragment by delegating to NodeEdgeMapper.
 */
object CategoryDataReader : Lambda<WebLoginFragment.ItemDetailFragment>(1),
		(ResponseReader.ListItemReader) -> WebLoginFragment.ItemDetailFragment{
	override fun invoke(reader: ResponseReader.ListItemReader) : WebLoginFragment.ItemDetailFragment{
		return reader.readObject(NodeEdgeMapper)}
}
