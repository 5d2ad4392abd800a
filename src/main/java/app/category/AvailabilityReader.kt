/*
 * Adapts ElasticAvailabilityFragment.read into a function value that maps a ResponseReader to a
 * result.
 */
package app.category

import com.apollographql.apollo.api.internal.ResponseReader

object AvailabilityReader : Function1<ResponseReader, Any> {
    override fun invoke(reader: ResponseReader): Any {
        return ElasticAvailabilityFragment.read(reader)
    }
}
