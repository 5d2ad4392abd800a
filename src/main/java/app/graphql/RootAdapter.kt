/*
 * Delegates the whole read to CategoryMetadataFragment.mapper, so the result is exactly what that
 * mapper builds from the reader.
 */
package app.graphql

import app.category.CategoryMetadataFragment
import com.apollographql.apollo.api.internal.ResponseReader
object RootAdapter : Function1<ResponseReader, CategoryMetadataFragment> {
    override fun invoke(responseReader: ResponseReader): CategoryMetadataFragment {
        return CategoryMetadataFragment.mapper.fromReader(responseReader)
    }
}
