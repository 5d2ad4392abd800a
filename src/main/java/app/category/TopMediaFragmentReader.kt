/*
 * Exposes MediaFragment.invoke as a one-argument function object, so a reader can be turned into a
 * MediaFragment wherever such a function is expected.
 */
package app.category

import kotlin.jvm.internal.Lambda
import com.apollographql.apollo.api.internal.ResponseReader
object TopMediaFragmentReader : Lambda<MediaFragment>(1), Function1<ResponseReader, MediaFragment>{
    override fun invoke(reader: ResponseReader): MediaFragment{
        return MediaFragment.invoke(reader)
    }
}
