package app.cart.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import cart.DeviceError

/**
 * Reads GetSelectedCart's device query: its error and the id of the device's selected cart (written
 * from its caller, SelectedCartDataFieldMapper).
 */
object SelectedCartDeviceQueryMapper : Function1<ResponseReader, GetSelectedCartQuery.DeviceQuery> {
    override fun invoke(reader: ResponseReader) = GetSelectedCartQuery.DeviceQuery(
            reader.readString(GetSelectedCartQuery.DeviceQuery.RESPONSE_FIELDS[0])!!,
            reader.readString(GetSelectedCartQuery.DeviceQuery.RESPONSE_FIELDS[1])?.let { raw -> (DeviceError.values().firstOrNull { it.rawValue == raw } ?: DeviceError.UNKNOWN__).ordinal + 1 },
            reader.readObject(GetSelectedCartQuery.DeviceQuery.RESPONSE_FIELDS[2]) { inner: ResponseReader ->
                GetSelectedCartQuery.DeviceQuery1(
                        inner.readString(GetSelectedCartQuery.DeviceQuery1.RESPONSE_FIELDS[0])!!,
                        inner.readString(GetSelectedCartQuery.DeviceQuery1.RESPONSE_FIELDS[1]))
            })
}
