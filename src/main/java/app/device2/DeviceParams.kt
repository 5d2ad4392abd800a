package app.device2

import q3.i_2
import q3.j_2

/**
 * Each field defaults to a null value paired with false.
 */
data class DeviceParams(
        val notificationToken: i_2<String?> = i_2(null, false),
        val id_mobile_user: i_2<Int?> = i_2(null, false),
        val lang: i_2<Language?> = i_2(null, false)
) : j_2
