package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader
/**
 * Each list element is read as a whole object through CategoryByIdEdgeReader.
 */
object LinkAdapter : Function1<ResponseReader.ListItemReader, GetCategoryByIdQuery.Edge> {
    override fun invoke(listItemReader: ResponseReader.ListItemReader): GetCategoryByIdQuery.Edge {
        return listItemReader.readObject(CategoryByIdEdgeReader)
    }
}
