/*
 * Builds AreItemsInStockWatchdogQuery.AreItemsInStockElasticWatchdog from __typename and one
 * custom-scalar value read as String.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

internal object TitleReader : Lambda<AreItemsInStockWatchdogQuery.AreItemsInStockElasticWatchdog>(1),
    (ResponseReader) -> AreItemsInStockWatchdogQuery.AreItemsInStockElasticWatchdog {
    override fun invoke(reader: ResponseReader): AreItemsInStockWatchdogQuery.AreItemsInStockElasticWatchdog {
        val fields = AreItemsInStockWatchdogQuery.AreItemsInStockElasticWatchdog.FIELDS
        val __typename = reader.readString(fields[0])!!
        // FIELDS index 1 must be declared as a CustomTypeField or the cast throws
        // ClassCastException; a null value throws NullPointerException.
        val value = reader.readCustomType<String>(fields[1] as ResponseField.CustomTypeField)!!
        return AreItemsInStockWatchdogQuery.AreItemsInStockElasticWatchdog(__typename, value)
    }
}
