/*
 * Wraps LastActivityFragment's invoke as a function value so LocalizedNameReader can pass it to
 * readFragment.
 */
package app.graphql

import app.category.LastActivityFragment
import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

internal object MediaReader : Lambda<LastActivityFragment>(1), (ResponseReader) -> LastActivityFragment {
    override fun invoke(reader: ResponseReader): LastActivityFragment {
        return LastActivityFragment.invoke(reader)
    }
}
