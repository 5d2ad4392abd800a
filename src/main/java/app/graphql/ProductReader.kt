/*
 * Builds a CreditModuleFragment from seven fields read strictly by FIELDS index, so reordering
 * FIELDS or the constructor arguments breaks this reader. CategoryReader uses it for the
 * credit-module fragment.
 */
package app.graphql

import app.category.PriceWrapperReader
import app.category.CreditModuleFragment
import app.type.VouchersStatus
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

internal object ProductReader : Lambda<CreditModuleFragment>(1), (ResponseReader) -> CreditModuleFragment {
    override fun invoke(reader: ResponseReader): CreditModuleFragment {
        val fields = CreditModuleFragment.FIELDS
        val __typename = reader.readString(fields[0])!!
        val number = reader.readInt(fields[1])!!
        // Indices 2 and 3 must be declared as CustomTypeField or the cast throws
        // ClassCastException; only index 2 is forced non-null.
        val value = reader.readCustomType<Any>(fields[2] as ResponseField.CustomTypeField)!!
        val optionalValue = reader.readCustomType<Any>(fields[3] as ResponseField.CustomTypeField)
        val rawStatus = reader.readString(fields[4])!!
        // Raw values that match no constant map to the last one.
        val status = VouchersStatus.values().firstOrNull { it.rawValue == rawStatus } ?: VouchersStatus.UNKNOWN__
        val doubleValue = reader.readDouble(fields[5])
        val details = reader.readObject(fields[6], PriceWrapperReader)
        return CreditModuleFragment(__typename, number, value, optionalValue, status, doubleValue, details)
    }
}
