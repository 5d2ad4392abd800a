/*
 * Writes a DeviceParams into an Apollo input writer, turning each defined field into a named entry
 * and lang into its code string.
 */
package app.device2

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
class DeviceParamsAdapter(val params: DeviceParams) : InputFieldMarshaller {
    // Only fields that were explicitly set are written.
    override fun marshal(writer: InputFieldWriter) {
        if (params.notificationToken.defined) {
            writer.writeString("notificationToken", params.notificationToken.value)
        }
        if (params.id_mobile_user.defined) {
            writer.writeInt("id_mobile_user", params.id_mobile_user.value)
        }
        if (params.lang.defined) {
            // A language that is defined but null writes null, because value?.code yields null.
            writer.writeString("lang", params.lang.value?.code)
        }
    }
}
