package app.offers

import com.apollographql.apollo.api.internal.ResponseReader

object CategoriesDataAdapter : Function1<ResponseReader.ListItemReader, ConnectionQuery.Edge> {
    override fun invoke(reader: ResponseReader.ListItemReader): ConnectionQuery.Edge {
        // Reads each list element as a nested object through CategoryDataAdapter.
        return reader.readObject(CategoryDataAdapter)
    }
}
