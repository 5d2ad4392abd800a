/*
 * Wraps MediaFragment2.read as a Function1 value that can be passed around.
 */
package app.category

import com.apollographql.apollo.api.internal.ResponseReader

object DelegatingFragmentReader : Function1<ResponseReader, MediaFragment2> {
    override fun invoke(reader: ResponseReader) = MediaFragment2.read(reader)
}
