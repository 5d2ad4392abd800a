/*
 * Reads one ActivityRecord in RESPONSE_FIELDS order. The typename and integer value are required,
 * the status object may be null, and the business object is required, so a null typename or
 * business throws.
 */
package app.graphql

import app.device.NullChecks
import kotlin.jvm.internal.Lambda
import com.apollographql.apollo.api.internal.ResponseReader
internal object ActivityFieldsReader : Lambda<ActivityDetails.ActivityRecord>(1), (ResponseReader) -> ActivityDetails.ActivityRecord {
    override fun invoke(reader: ResponseReader): ActivityDetails.ActivityRecord {
        val fields = ActivityDetails.ActivityRecord.RESPONSE_FIELDS
        val typename = reader.readString(fields[0])!!
        val value = NullChecks.readRequiredInt(reader, fields[1])
        val status = reader.readObject(fields[2], ActivityStatusReader)
        val business = reader.readObject(fields[3], ActivityBusinessReader)!!
        return ActivityDetails.ActivityRecord(typename, value, status, business)
    }
}
