/*
 * Builds AreItemsInStockWatchdogQuery.GetUser from __typename and a watchdog list whose elements
 * FragmentReader reads.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

internal object TagListReader : Lambda<AreItemsInStockWatchdogQuery.GetUser>(1),
    (ResponseReader) -> AreItemsInStockWatchdogQuery.GetUser {
    override fun invoke(reader: ResponseReader): AreItemsInStockWatchdogQuery.GetUser {
        val fields = AreItemsInStockWatchdogQuery.GetUser.FIELDS
        val __typename = reader.readString(fields[0])!!
        // The list and each element must be non-null, or NullPointerException is thrown.
        val watchdogs = reader.readList(fields[1], FragmentReader)!!.map { it!! }
        return AreItemsInStockWatchdogQuery.GetUser(__typename, watchdogs)
    }
}
