/*
 * Wraps BravaRixFragment.fromReader as a function object that can be handed to reading calls
 * expecting a reader function.
 */
package app.graphql

import app.category.BravaRixFragment
import com.apollographql.apollo.api.internal.ResponseReader
object BravaRixFragmentReader   : Function1<ResponseReader, BravaRixFragment> {
    override fun invoke(reader: ResponseReader): BravaRixFragment {
       return BravaRixFragment.fromReader(reader)
    }
}
