/*
 * Adapts TitleReader for list elements: each element is read as one AreItemsInStockElasticWatchdog
 * object and returned.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader
object FragmentReader : Function1<ResponseReader.ListItemReader, AreItemsInStockWatchdogQuery.AreItemsInStockElasticWatchdog> {
    override fun invoke(reader: ResponseReader.ListItemReader): AreItemsInStockWatchdogQuery.AreItemsInStockElasticWatchdog {
        return reader.readObject<AreItemsInStockWatchdogQuery.AreItemsInStockElasticWatchdog>(TitleReader)
    }
}
