/*
 * Wraps PersonPreviewFragment.parse as a one-argument function of a ResponseReader, so it can be
 * passed wherever a reader function is expected.
 */
package app.graphql

import app.category.PersonPreviewFragment
import kotlin.jvm.internal.Lambda
import com.apollographql.apollo.api.internal.ResponseReader
internal object LastActivityFragmentReader : Lambda<PersonPreviewFragment>(1), (ResponseReader) -> PersonPreviewFragment {
    override fun invoke(reader: ResponseReader): PersonPreviewFragment {
        return PersonPreviewFragment.parse(reader)
    }
}
