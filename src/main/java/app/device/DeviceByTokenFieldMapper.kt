/*
 * Builds a DeviceByToken from the nested reader, reading __typename and id_mobile_device in
 * DeviceByToken.FIELDS order; a missing __typename makes the !! throw.
 */
package app.device

import com.apollographql.apollo.api.internal.ResponseReader

object DeviceByTokenFieldMapper : Function1<ResponseReader, GetDeviceByTokenQuery.DeviceByToken> {

    override fun invoke(reader: ResponseReader): GetDeviceByTokenQuery.DeviceByToken {
        val typename = reader.readString(GetDeviceByTokenQuery.DeviceByToken.FIELDS[0])!!
        val idMobileDevice = NullChecks.getNonNull(reader, GetDeviceByTokenQuery.DeviceByToken.FIELDS[1])
        return GetDeviceByTokenQuery.DeviceByToken(typename, idMobileDevice)
    }
}
