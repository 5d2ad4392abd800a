package app.device2

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
/**
 * Each field defaults to a null value paired with false.
 */
data class DeviceParams(
        val notificationToken: Input<String?> = Input(null, false),
        val id_mobile_user: Input<Int?> = Input(null, false),
        val lang: Input<Language?> = Input(null, false)
) : InputType
