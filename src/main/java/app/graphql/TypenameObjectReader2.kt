/*
 * Reads a WrapperRecord made of a required typename string and a nested object, which may be null,
 * parsed by ActivityFragmentDataReader.
 */
package app.graphql

import kotlin.jvm.internal.Lambda
import com.apollographql.apollo.api.internal.ResponseReader
internal object TypenameObjectReader2 : Lambda<ActivityWrapper.WrapperRecord>(1), (ResponseReader) -> ActivityWrapper.WrapperRecord {
    override fun invoke(reader: ResponseReader): ActivityWrapper.WrapperRecord {
        val fields = ActivityWrapper.WrapperRecord.RESPONSE_FIELDS
        val typename = reader.readString(fields[0])!!
        val data = reader.readObject(fields[1], ActivityFragmentDataReader)
        return ActivityWrapper.WrapperRecord(typename, data)
    }
}
