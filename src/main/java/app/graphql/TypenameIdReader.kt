/*
 * Reads a TypenameIdHolder from two RESPONSE_FIELDS entries: a typename string, where null throws,
 * and an integer read through NullChecks.readRequiredInt, in that order.
 */
package app.graphql

import app.device.NullChecks
import kotlin.jvm.internal.Lambda
import com.apollographql.apollo.api.internal.ResponseReader
internal object TypenameIdReader : Lambda<TypenameIdContainer.TypenameIdHolder>(1), (ResponseReader) -> TypenameIdContainer.TypenameIdHolder {
    override fun invoke(reader: ResponseReader): TypenameIdContainer.TypenameIdHolder {
        val fields = TypenameIdContainer.TypenameIdHolder.RESPONSE_FIELDS
        val typename = reader.readString(fields[0])!!
        val value = NullChecks.readRequiredInt(reader, fields[1])
        return TypenameIdContainer.TypenameIdHolder(typename, value)
    }
}
