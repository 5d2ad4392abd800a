package app.device2

import json.stream.f_2
import json.stream.g_2

class DeviceParamsAdapter(val params: DeviceParams) : f_2 {
    // Only fields that were explicitly set are written.
    override fun a(writer: g_2) {
        if (params.notificationToken.b) {
            writer.a("notificationToken", params.notificationToken.a)
        }
        if (params.id_mobile_user.b) {
            // The user id is an Int and goes through b, while both string fields go through a.
            writer.b("id_mobile_user", params.id_mobile_user.a)
        }
        if (params.lang.b) {
            // The language is written as its code, and a null language is written as null.
            writer.a("lang", params.lang.a?.code)
        }
    }
}
