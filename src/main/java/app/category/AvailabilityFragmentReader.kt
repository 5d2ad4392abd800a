/*
 * Adapts ElasticAvailabilityFragment.read into a one-argument function object, so it can be passed
 * wherever a reader-to-fragment function is expected.
 */
package app.category

import kotlin.jvm.internal.Lambda
import com.apollographql.apollo.api.internal.ResponseReader
object AvailabilityFragmentReader: Lambda<ElasticAvailabilityFragment>(1),
    Function1<ResponseReader, ElasticAvailabilityFragment> {
    override fun invoke(p0: ResponseReader): ElasticAvailabilityFragment {
        return ElasticAvailabilityFragment.read(p0)
    }
}
