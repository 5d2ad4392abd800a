/*
 * Builds a GalveTraFragment from six fields taken by position: a required typename, field 1 read
 * by NullChecks.getNonNull, a required custom scalar at field 2, and three values at fields 3 to 5
 * read by DoubleExtractor.fetchDouble.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader
import app.device.NullChecks
import app.category.GalveTraFragment
import app.category.DoubleExtractor

object MediaRecordMapper : (ResponseReader) -> GalveTraFragment {
    override fun invoke(reader: ResponseReader): GalveTraFragment {
        val fields = GalveTraFragment.FIELDS
        // Fields are taken by position 0 to 5, so this order must match
        // GalveTraFragment.FIELDS.
        val typename = reader.readString(fields[0])!!
        return GalveTraFragment(
            typename,
            NullChecks.getNonNull(reader, fields[1]),
            reader.readCustomType(fields[2] as ResponseField.CustomTypeField)!!,
            DoubleExtractor.fetchDouble(reader, fields[3]),
            DoubleExtractor.fetchDouble(reader, fields[4]),
            DoubleExtractor.fetchDouble(reader, fields[5])
        )
    }
}
