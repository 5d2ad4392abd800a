/*
 * Builds an UpdateDevice from the reader, taking the fields in UpdateDevice.FIELDS order and
 * mapping the device enum name to an Int id through DeviceTypes. A missing __typename or device
 * value makes the !! throw.
 */
package app.device

import app.device2.DeviceTypes
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

object UpdateDeviceFieldMapper : Function1<ResponseReader, NotificationTokenMutation.UpdateDevice> {

    override fun invoke(reader: ResponseReader): NotificationTokenMutation.UpdateDevice {
        val typename = reader.readString(NotificationTokenMutation.UpdateDevice.FIELDS[0])!!
        val device = reader.readString(NotificationTokenMutation.UpdateDevice.FIELDS[1])!!

        // Linear search over DeviceTypes.ids() in which the first match wins. 0 doubles as the
        // not-found marker, so a matching id of 0 also ends up as 8.
        var deviceId = 0
        for (id in DeviceTypes.ids()) {
            if (DeviceTypes.nameOf(id) == device) {
                deviceId = id
                break
            }
        }

        // an unrecognised device name falls back to 8
        if (deviceId == 0)
            deviceId = 8

        val notificationToken = reader.readString(NotificationTokenMutation.UpdateDevice.FIELDS[2])
        val notificationTokenLastUpdate = reader.readCustomType<Any>(NotificationTokenMutation.UpdateDevice.FIELDS[3] as ResponseField.CustomTypeField)
        val idCustomer = NullChecks.getNonNull(reader, NotificationTokenMutation.UpdateDevice.FIELDS[4])
        val idMobileUser = reader.readInt(NotificationTokenMutation.UpdateDevice.FIELDS[5])
        return NotificationTokenMutation.UpdateDevice(typename, deviceId, notificationToken, notificationTokenLastUpdate, idCustomer, idMobileUser)
    }
}
