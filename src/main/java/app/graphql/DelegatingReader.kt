/*
 * Reads a DelegatedFragment by passing the reader straight to DelegatedFragment.Mapper.read.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import fragment.DelegatedFragment

object DelegatingReader : Function1<ResponseReader, DelegatedFragment> {
    override fun invoke(reader: ResponseReader): DelegatedFragment {
        return DelegatedFragment.Mapper.read(reader)
    }
}
