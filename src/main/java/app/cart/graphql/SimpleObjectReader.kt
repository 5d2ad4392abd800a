/*
 * Reads one Export entry of a DownloadCsvQuery response: the id string and the custom-scalar CSV
 * payload, both taken by position from Export.FIELDS.
 */
package app.cart.graphql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader as JsonReader2

internal object SimpleObjectReader : (JsonReader2) -> DownloadCsvQuery.Export {
    override fun invoke(reader: JsonReader2): DownloadCsvQuery.Export {
        val id = reader.readString(DownloadCsvQuery.Export.FIELDS[0])!!
        // The cast throws unless FIELDS[1] is a CustomTypeField. The value stays an untyped Any,
        // and the !! throws if it is null.
        val encodedCsv = reader.readCustomType<Any>(DownloadCsvQuery.Export.FIELDS[1] as ResponseField.CustomTypeField)!!
        return DownloadCsvQuery.Export(id, encodedCsv)
    }
}
