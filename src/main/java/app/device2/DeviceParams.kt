/*
 * Apollo input object with optional device fields, each absent by default so only the fields set
 * are sent. Marshalling is handed to DeviceParamsAdapter.
 */
package app.device2

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
data class DeviceParams(
        val notificationToken: Input<String?> = Input.absent(),
        val id_mobile_user: Input<Int?> = Input.absent(),
        val lang: Input<Language?> = Input.absent()
) : InputType {
    override fun marshaller(): InputFieldMarshaller = DeviceParamsAdapter(this)
}
