package com.quarirel.core.domain.model.settings

/**
 * The one row of the device_settings table: the keys and tokens that identify this installation.
 * The tokens start empty (the table's columns are NOT NULL) until the identity service gives them.
 */
class DeviceSettings(
    @JvmField var id: Int = 1,
    @JvmField var applicationKey: String? = null,
    @JvmField var deviceKey: String? = null,
    @JvmField var mobileDeviceId: String? = null,
    @JvmField var language: String? = null,
    @JvmField var publicToken: String? = "",
    @JvmField var deviceToken: String? = "",
    @JvmField var refreshToken: String? = ""
)
