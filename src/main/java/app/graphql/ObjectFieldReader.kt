/*
 * Reads one element of a GetCategoryByKeyQuery edge list as an object, handing its fields to
 * TypenameFragmentReader.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

internal object ObjectFieldReader : Lambda<GetCategoryByKeyQuery.Edge>(1),
    (ResponseReader.ListItemReader) -> GetCategoryByKeyQuery.Edge {
    override fun invoke(objectReader: ResponseReader.ListItemReader): GetCategoryByKeyQuery.Edge {
        return objectReader.readObject(TypenameFragmentReader)
    }
}
