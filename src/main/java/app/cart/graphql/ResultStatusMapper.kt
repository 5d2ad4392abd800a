/*
 * Reads a copy-access result object made of a required __typename and an optional Error label. The
 * label resolves to the CartAccessError whose rawValue matches, to UNKNOWN__ when none does, or to
 * null when the label is absent.
 */
package app.cart.graphql

import cart.CartAccessError
import com.apollographql.apollo.api.internal.ResponseReader
object ResultStatusMapper : (ResponseReader) -> CopyAccessMutation.CopyAccessDeviceMutation {

    override fun invoke(reader: ResponseReader): CopyAccessMutation.CopyAccessDeviceMutation {
        val path = CopyAccessMutation.CopyAccessDeviceMutation.RESPONSE_FIELDS[0]
        val __typename = reader.readString(path)!!
        val error = reader.readString(CopyAccessMutation.CopyAccessDeviceMutation.RESPONSE_FIELDS[1])?.let{ label -> CartAccessError.values().find { it.rawValue == label} ?: CartAccessError.UNKNOWN__}
        return CopyAccessMutation.CopyAccessDeviceMutation(__typename, error)
    }
}
