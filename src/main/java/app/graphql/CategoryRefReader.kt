package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

internal object CategoryRefReader : Lambda<PersonsByCategoryQuery.Edge>(1),
    (ResponseReader.ListItemReader) -> PersonsByCategoryQuery.Edge {
    /**
     * Parses one list element as an object with DealReader.
     */
    override fun invoke(objectReader: ResponseReader.ListItemReader): PersonsByCategoryQuery.Edge {
        return objectReader.readObject(DealReader)
    }
}
