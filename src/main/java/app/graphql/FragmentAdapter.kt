/*
 * Hands the reader to NodeFragment.parse and returns whatever that produces.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object FragmentAdapter : (ResponseReader) -> NodeFragment {
    override fun invoke(reader: ResponseReader) = NodeFragment.parse(reader)
}
