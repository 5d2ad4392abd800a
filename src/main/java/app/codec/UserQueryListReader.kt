/*
 * Builds the UserQueryList node from its three fields. It maps the error string to a NetworkStatus
 * and reads the nested query list with RecordWrapperReader.
 */
package app.codec

import invoice.client.NetworkStatus
import com.apollographql.apollo.api.internal.ResponseReader

object UserQueryListReader : Function1<ResponseReader,
        GetInvoiceByIdQuery.UserQueryListField> {
    override operator fun invoke(reader: ResponseReader):
            GetInvoiceByIdQuery.UserQueryListField {
        val fields = GetInvoiceByIdQuery.UserQueryListField.FIELDS

        return GetInvoiceByIdQuery.UserQueryListField(
            typename = reader.readString(fields[0])!!,
            // Unknown raw values map to the last entry.
            error = reader.readString(fields[1])?.let { value ->
                NetworkStatus.values()
                    .find { it.rawValue == value }
                    ?: NetworkStatus.values().last()
            },
            queryList = reader.readObject(fields[2],
                RecordWrapperReader)
        )
    }
}
