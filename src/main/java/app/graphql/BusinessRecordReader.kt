/*
 * Builds a BusinessRecord from a response reader. It reads a required typename, an integer through
 * NullChecks.readRequiredInt, and a nested object that may be null, parsed by
 * BusinessFieldsReader.
 */
package app.graphql

import app.device.NullChecks
import kotlin.jvm.internal.Lambda
import com.apollographql.apollo.api.internal.ResponseReader
internal object BusinessRecordReader : Lambda<BusinessDetails.BusinessRecord>(1), (ResponseReader) -> BusinessDetails.BusinessRecord {
    override fun invoke(reader: ResponseReader): BusinessDetails.BusinessRecord {
        val fields = BusinessDetails.BusinessRecord.RESPONSE_FIELDS
        val typename = reader.readString(fields[0])!!
        val value = NullChecks.readRequiredInt(reader, fields[1])
        val businessFields = reader.readObject(fields[2], BusinessFieldsReader)
        return BusinessDetails.BusinessRecord(typename, value, businessFields)
    }
}
